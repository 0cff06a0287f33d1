package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Bukkit server: loads one plug-in jar, keeps one world named "world" with its
 * spawn at 0, 64, 0, and runs the lines typed on standard input (see README).
 */
public class Server
{
	public final World world = new World("world", 0, 64, 0);
	public final CommandSender console = new CommandSender("CONSOLE");
	private final Map<String, Player> players = new HashMap<>();
	private PluginDescriptionFile description;
	private JavaPlugin plugin;

	public static void main(final String[] args) throws Exception
	{
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		final Server server = new Server();
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		do
		{
			line = in.readLine();
		}
		while (server.run(line == null ? "stop" : line));
	}

	/** Reads plugin.yml from the loader, creates its main class, hands it its description and enables it. */
	public void load(final ClassLoader loader) throws Exception
	{
		try (InputStream yml = loader.getResourceAsStream("plugin.yml"))
		{
			this.description = new PluginDescriptionFile(yml);
		}
		this.plugin = (JavaPlugin)loader.loadClass(this.description.getMain()).getConstructor().newInstance();
		this.plugin.init(this.description);
		this.plugin.onEnable();
	}

	/** A player named for the first time joins at the spawn. */
	public Player player(final String name)
	{
		return this.players.computeIfAbsent(name, n -> new Player(n, this.world));
	}

	/** Runs one typed line; false after "stop", which disables the plug-in. */
	public boolean run(final String line)
	{
		final String[] words = line.trim().split("\\s+");
		if (line.matches("\\S+: /.*"))
		{
			dispatch(player(line.substring(0, line.indexOf(':'))), line.substring(line.indexOf('/') + 1));
		}
		else if (words[0].equals("stop"))
		{
			this.plugin.onDisable();
			return false;
		}
		else if (words[0].equals("op"))
		{
			player(words[1]).op = true;
		}
		else if (words[0].equals("perm"))
		{
			player(words[1]).permissions.add(words[2]);
		}
		else if (words[0].equals("tp"))
		{
			player(words[1]).teleport(new Location(this.world, Double.parseDouble(words[2]),
					Double.parseDouble(words[3]), Double.parseDouble(words[4])));
		}
		else if (!line.isBlank())
		{
			dispatch(this.console, line);
		}
		return true;
	}

	/** Runs "LABEL ARGS..." for the sender as the command of plugin.yml that LABEL names. */
	public void dispatch(final CommandSender sender, final String text)
	{
		final String[] words = text.trim().split("\\s+");
		for (final Map.Entry<String, Map<String, Object>> entry : this.description.getCommands().entrySet())
		{
			if (entry.getKey().equalsIgnoreCase(words[0]))
			{
				final Command command = new Command(entry.getKey(), String.valueOf(entry.getValue().get("usage")));
				try
				{
					if (!this.plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
					{
						sender.sendMessage(command.getUsage().replace("<command>", words[0]));
					}
				}
				catch (final RuntimeException e)
				{
					e.printStackTrace();
					sender.sendMessage("An internal error occurred while attempting to perform this command");
				}
				return;
			}
		}
		sender.sendMessage("Unknown command");
	}
}
