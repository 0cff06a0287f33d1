/*
 * A Bukkit plugin main class that logs when it is enabled or disabled and answers one command,
 * "Schien", whose first argument picks an action. The actions are: teleport to the world spawn,
 * move the spawn to the player's block, set the world time to fixed values, start or stop a storm,
 * or print a help page. onCommand works out the player and the two locations once, then branches
 * on the command name, the argument count and the first argument, compared case-insensitively.
 * Each in-world action runs only for player senders who are op or hold a permission node; the
 * return value decides whether Bukkit shows usage text.
 */
package me.CybeNex.Schien;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Start extends JavaPlugin
{
	/**
	 * Every info and warning line in this class goes through this logger, which is looked up by
	 * the name "Minecraft" rather than through the plugin's own getLogger().
	 */
	public final Logger logger = Logger.getLogger("Minecraft");

	/**
	 * Empty public no-argument constructor, which Bukkit uses when it instantiates the plugin's
	 * main class.
	 */
	public Start()
	{

	}

	@Override
	public void onDisable()
	{
		// The description is read from the plugin's plugin.yml, so the logged name follows that
		// file.
		PluginDescriptionFile pdf = this.getDescription();
		this.logger.info(pdf.getName() + " Is Uitgeschakeld");

	}

	@Override
	public void onEnable()
	{
		// Logs both the name and the version from plugin.yml.
		PluginDescriptionFile pdf = this.getDescription();
		this.logger
				.info(pdf.getName() + " V" + pdf.getVersion() + " Is Ingeschakeld");

	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command command,
			final String commandLabel, final String[] args)
	{
		// Console senders have no player or locations
		final Player player = sender instanceof Player ? (Player)sender : null;
		// Spawn and LocPlayer are computed before any branching and are null for console senders,
		// so each branch that uses them first checks that the sender is a Player.
		Location Spawn = player != null ? player.getWorld().getSpawnLocation() : null;
		Location LocPlayer = player != null ? player.getLocation() : null;

		// Only this command name is handled here; any other name skips every branch and reaches
		// the return statement.
		if (command.getName().equalsIgnoreCase("Schien"))
		{
			// A bare /Schien prints a three-line banner pointing to the help subcommand.
			if (args.length == 0)
			{
				sender.sendMessage(ChatColor.YELLOW + "---------------"
						+ ChatColor.GOLD + "----------" + ChatColor.YELLOW
						+ "---------------");
				sender.sendMessage(ChatColor.YELLOW + "    /Schien Help"
						+ ChatColor.AQUA + " voor de commands    ");
				sender.sendMessage(ChatColor.YELLOW + "---------------"
						+ ChatColor.GOLD + "----------" + ChatColor.YELLOW
						+ "---------------");

			}
			else if (args.length == 1)
			{
				// Spawn branch: console senders get an error, op or Schien.Spawn holders are
				// teleported, and everyone else gets a denial message.
				if (args[0].equalsIgnoreCase("Spawn"))
				{
					if (!(sender instanceof Player))
					{
						sender.sendMessage(ChatColor.RED
								+ "Is geen ServerCommand");
					}
					else if (sender.isOp() || sender.hasPermission("Schien.Spawn"))
					{
						// These three lines centre the player on the spawn block and lift them
						// slightly above it. For example, a spawn at block (10, 64, -3) becomes
						// (10.5, 64.3, -2.5) before the teleport.
						Spawn.setX(Spawn.getBlockX() + 0.5);
						Spawn.setY(Spawn.getBlockY() + 0.3);
						Spawn.setZ(Spawn.getBlockZ() + 0.5);
						player.teleport(Spawn);
						sender.sendMessage(ChatColor.GOLD + "Welkom "
								+ ChatColor.DARK_GREEN + sender.getName()
								+ ChatColor.GOLD + " bij de " + ChatColor.GOLD
								+ player.getWorld().getName()
								+ ChatColor.LIGHT_PURPLE + " Spawn");
					}
					else if (!sender.isOp() || !sender.hasPermission("Schien.Spawn"))
					{
						// Players without op or the Schien.Spawn node get a denial message and
						// also take one point of damage.
						sender.sendMessage(ChatColor.DARK_RED
								+ "Je hebt geen recht om naar de spawn geteleporteerd te worden");
						player.damage(1);
					}
				}
				else if (args[0].equalsIgnoreCase("SetSpawn"))
				{
					if (!(sender instanceof Player))
					{
						sender.sendMessage(ChatColor.RED
								+ "Is geen ServerCommand");
					}
					else if (sender.isOp()
							|| sender.hasPermission("Schien.SetSpawn"))
					{
						// The spawn is set from the block coordinates of the player's position, so
						// any fraction within the block is dropped. The boolean result picks
						// between a success message with an info log and a failure message with a
						// warning log.
						if (player
								.getWorld()
								.setSpawnLocation(LocPlayer.getBlockX(),LocPlayer.getBlockY(), LocPlayer.getBlockZ()))
						{
							sender.sendMessage(ChatColor.DARK_GREEN
									+ "Je hebt de " + ChatColor.GOLD
									+ player.getWorld().getName()
									+ ChatColor.DARK_GREEN + " Spawn Verplaatst");
							this.logger.info(sender.getName()
									+ " heeft de " + player.getWorld().getName()
									+ " spawn verplaatst!");
						}
						else
						{
							sender.sendMessage(ChatColor.RED
									+ "Command Mislukt");
							this.logger.warning(sender.getName()
									+ " heeft geprobeerd de "
									+ player.getWorld().getName()
									+ " spawn te verplaatsen");
						}
					}
					else if (!sender.isOp()
							|| !sender.hasPermission("Schien.SetSpawn"))
					{
						sender.sendMessage(ChatColor.DARK_RED
								+ "Je hebt geen recht om de spawn "
								+ ChatColor.GOLD
								+ player.getWorld().getName()
								+ ChatColor.DARK_RED + " te verplaatsen");
						// As in the Spawn branch, a denied player is damaged by one point after
						// the message.
						player.damage(1);
					}

				}
				else if (args[0].equalsIgnoreCase("Dag"))
				{
					if (!(sender instanceof Player))
					{
						sender.sendMessage(ChatColor.RED
								+ "Is geen ServerCommand");
					}
					else if (sender.isOp() || sender.hasPermission("Schien.Time"))
					{
						// Dag, Middag, Nacht and Middennacht share the Schien.Time node and each
						// set a different fixed world time. None of them has a branch for players
						// lacking permission, so those players get no reply at all.
						player.getWorld().setTime(-1100);
						sender.sendMessage(ChatColor.DARK_AQUA
								+ "Goeiemorgen!");
						// The log line repeats args[0] exactly as the player typed it, so its
						// letter case can differ from the subcommand name.
						this.logger.info("Het is nu " + args[0] + " door "
								+ sender.getName());
					}
				}
				else if (args[0].equalsIgnoreCase("Middag"))
				{
					if (!(sender instanceof Player))
					{
						sender.sendMessage(ChatColor.RED
								+ "Is geen ServerCommand");

					}
					else if (sender.isOp() || sender.hasPermission("Schien.Time"))
					{
						player.getWorld().setTime(5500);
						sender.sendMessage(ChatColor.DARK_AQUA
								+ "Goeiemiddag!");
						this.logger.info("Het is nu " + args[0] + " door "
								+ sender.getName());
					}
				}
				else if (args[0].equalsIgnoreCase("Nacht"))
				{
					if (!(sender instanceof Player))
					{
						sender.sendMessage(ChatColor.RED
								+ "Is geen ServerCommand");

					}
					else if (sender.isOp() || sender.hasPermission("Schien.Time"))
					{
						player.getWorld().setTime(13900);
						sender.sendMessage(ChatColor.DARK_AQUA
								+ "Welteruste!");
						this.logger.info("Het is nu " + args[0] + " door "
								+ sender.getName());
					}
				}
				else if (args[0].equalsIgnoreCase("Middennacht"))
				{
					if (!(sender instanceof Player))
					{
						sender.sendMessage(ChatColor.RED
								+ "Is geen ServerCommand");

					}
					else if (sender.isOp() || sender.hasPermission("Schien.Time"))
					{
						player.getWorld().setTime(18000);
						sender.sendMessage(ChatColor.DARK_AQUA
								+ "Zombie Time!");
						this.logger.info("Het is nu " + args[0] + " door "
								+ sender.getName());
					}
				}
				else if (args[0].equalsIgnoreCase("Regen"))
				{
					if (!(sender instanceof Player))
					{
						sender.sendMessage(ChatColor.RED
								+ "Is geen ServerCommand");

					}
					else if (sender.isOp() || sender.hasPermission("Schien.weer"))
					{
						// Starting rain sends nothing to the player; the only record is this log
						// line.
						player.getWorld().setStorm(true);
						this.logger.info("Het is nu aan het " + args[0] + "en door "
								+ sender.getName());
					}
				}
				else if (args[0].equalsIgnoreCase("Zon"))
				{
					if (!(sender instanceof Player))
					{
						sender.sendMessage(ChatColor.RED
								+ "Is geen ServerCommand");
					}
					else if (sender.isOp() || sender.hasPermission("Schien.weer"))
					{
						player.getWorld().setStorm(false);
						// After the storm is cleared, the weather duration is set to 500 ticks,
						// which limits how long the clear spell lasts before the server may change
						// the weather again.
						player.getWorld().setWeatherDuration(500);
						// The log text is built by gluing args[0] to "nig". For example, typing
						// "zon" logs "Het is nu zonnig door <name>".
						this.logger.info("Het is nu " + args[0] + "nig door "
								+ sender.getName());
					}
				}
				else if (args[0].equalsIgnoreCase("Help"))
				{
					// Senders who are neither op nor holders of Schien.Op.Help see only the
					// /Schien and Spawn lines. Everyone else sees the admin page, which also lists
					// SetSpawn and the four time commands; the weather commands appear on neither
					// page.
					if (!sender.isOp() && !sender.hasPermission("Schien.Op.Help"))
					{
						sender.sendMessage(ChatColor.YELLOW + ">--"
								+ ChatColor.DARK_AQUA
								+ " Help Pagina Van De SchienPluggin "
								+ ChatColor.YELLOW + "--<");
						sender.sendMessage(" ");
						sender.sendMessage(ChatColor.DARK_PURPLE + " /Schien"
								+ ChatColor.YELLOW + " | " + ChatColor.AQUA
								+ ChatColor.AQUA + "Laat De Help Pagina Zien");
						sender.sendMessage(ChatColor.DARK_PURPLE
								+ " /Schien Spawn" + ChatColor.YELLOW + " | "
								+ ChatColor.AQUA + ChatColor.AQUA
								+ "Laat Je Teleproteren Naar De Spawn");
						sender.sendMessage(" ");
						sender.sendMessage(ChatColor.LIGHT_PURPLE
								+ "Pagina 1 van de 1");
					}
					else
					{
						sender.sendMessage(ChatColor.YELLOW + ">--"
								+ ChatColor.DARK_AQUA
								+ " Help Pagina Van De SchienPluggin "
								+ ChatColor.GOLD + "For Admins"
								+ ChatColor.YELLOW + "--<");
						sender.sendMessage(" ");
						sender.sendMessage(ChatColor.DARK_PURPLE + " /Schien"
								+ ChatColor.YELLOW + " | " + ChatColor.AQUA
								+ ChatColor.AQUA + "Laat De Help Pagina Zien");
						sender.sendMessage(ChatColor.DARK_PURPLE
								+ " /Schien Spawn" + ChatColor.YELLOW + " | "
								+ ChatColor.AQUA + ChatColor.AQUA
								+ "Laat Je Teleproteren Naar De Spawn");
						sender.sendMessage(ChatColor.DARK_PURPLE
								+ " /Schien SetSpawn" + ChatColor.YELLOW
								+ " | " + ChatColor.AQUA
								+ "Verplaatst De Spawn");
						sender.sendMessage(ChatColor.DARK_PURPLE
								+ " /Schien Dag" + ChatColor.YELLOW + " | "
								+ ChatColor.AQUA + ChatColor.AQUA
								+ "Maak Het ochtend");
						sender.sendMessage(ChatColor.DARK_PURPLE
								+ " /Schien Middag" + ChatColor.YELLOW + " | "
								+ ChatColor.AQUA + ChatColor.AQUA
								+ "Maak Het Middag");
						sender.sendMessage(ChatColor.DARK_PURPLE
								+ " /Schien Nacht" + ChatColor.YELLOW + " | "
								+ ChatColor.AQUA + ChatColor.AQUA
								+ "Maak Het Nacht");
						sender.sendMessage(ChatColor.DARK_PURPLE
								+ " /Schien Middennacht" + ChatColor.YELLOW
								+ " | " + ChatColor.AQUA + ChatColor.AQUA
								+ "Maak Het Middennacht");
						sender.sendMessage(" ");
						sender.sendMessage(ChatColor.LIGHT_PURPLE
								+ "Pagina 1 van de 1");

					}

				}
				else
				{
					// A single argument that matches no subcommand gets two error lines. Because
					// the argument count is below two, the method still returns true, so Bukkit
					// prints no usage text.
					sender.sendMessage(ChatColor.DARK_RED + "/Schien"
							+ ChatColor.RED + " Voor de commands");
					sender.sendMessage(ChatColor.DARK_RED
							+ "Het command wat je net hebt gebruikt, klopt niet!");
				}
			}
		}

		// Returning false makes Bukkit print the command's usage text from plugin.yml, only for the
		// two or more arguments that are not handled above.
		return args.length < 2;
	}

}
