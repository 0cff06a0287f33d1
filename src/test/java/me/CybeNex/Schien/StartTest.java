/*
 * Loads the plug-in through Server.load from the plugin.yml on the test class path, then types
 * lines into Server.run: "Name: /..." lines act as that player, "op", "perm" and "tp" prepare
 * players, and any other line goes to the console. The tests then check what each sender was told,
 * the world state and the player state. A static handler gathers every message logged to the
 * "Minecraft" logger, and each test clears it before the plug-in is enabled.
 */
package me.CybeNex.Schien;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Loads the plug-in from plugin.yml as the stand-in server does and types lines through its
 * dispatch.
 */
class StartTest
{
	/**
	 * The handler is added once per JVM in the static block, so the logged messages of every test
	 * go to this one list, which load() empties before each test.
	 */
	private static final Logger MINECRAFT = Logger.getLogger("Minecraft");
	private static final List<String> LOG = new ArrayList<>();
	static
	{
		MINECRAFT.addHandler(new Handler()
		{
			@Override
			public void publish(final LogRecord record)
			{
				LOG.add(record.getMessage());
			}

			@Override
			public void flush()
			{
			}

			@Override
			public void close()
			{
			}
		});
	}

	/**
	 * JUnit Jupiter makes a new test instance per test method by default, so the world, the
	 * console and the players start fresh each time.
	 */
	private final Server server = new Server();

	@BeforeEach
	void load() throws Exception
	{
		LOG.clear();
		// Enabling happens here, so the enable message is the first entry in LOG.
		this.server.load(getClass().getClassLoader());
	}

	private void run(final String... lines)
	{
		for (final String line : lines)
		{
			this.server.run(line);
		}
	}

	private String said(final CommandSender sender)
	{
		// Joins every message the sender received, so contains() can match any one of them.
		return String.join("\n", sender.messages);
	}

	private String said(final String player)
	{
		return said(this.server.player(player));
	}

	private static double[] xyz(final Location at)
	{
		return new double[] {at.getX(), at.getY(), at.getZ()};
	}

	@Test
	void enableAndDisableLogNameAndVersion()
	{
		// "stop" calls onDisable, so LOG then holds the enable message followed by the disable
		// message.
		run("stop");
		assertEquals(List.of("Schien V1.0 Is Ingeschakeld", "Schien Is Uitgeschakeld"), LOG);
	}

	@Test
	void noArgumentShowsBanner()
	{
		run("schien");
		assertTrue(said(this.server.console).contains("/Schien Help"));
	}

	@Test
	void helpListsAdminCommandsToOpsAndHoldersOnly()
	{
		run("Alice: /schien help", "op Bob", "Bob: /schien help", "perm Carol Schien.Op.Help", "Carol: /schien help");
		assertTrue(said("Alice").contains("/Schien Spawn"));
		assertFalse(said("Alice").contains("/Schien SetSpawn"));
		assertTrue(said("Bob").contains("/Schien Middennacht"));
		assertTrue(said("Carol").contains("For Admins"));
	}

	@Test
	void spawnCentresPermittedPlayerAndRefusesOthers()
	{
		// The last line has no "Name:" prefix, so it runs as the console. Alice's expected spot is
		// the spawn (0, 64, 0) moved by 0.5, 0.3 and 0.5.
		run("op Alice", "tp Alice 5 80 5", "Alice: /schien spawn", "Bob: /schien spawn", "schien spawn");
		assertArrayEquals(new double[] {0.5, 64.3, 0.5}, xyz(this.server.player("Alice").getLocation()), 1e-9);
		assertTrue(said("Alice").contains("Welkom"));
		// Bob joined with 20 health, so 19 means he was refused with one point of damage.
		assertEquals(19, this.server.player("Bob").getHealth());
		assertTrue(said(this.server.console).contains("Is geen ServerCommand"));
	}

	@Test
	void setSpawnMovesSpawnToBlockOfPermittedPlayer()
	{
		run("perm Alice Schien.SetSpawn", "tp Alice 10.7 70 -3.2", "Alice: /schien setspawn", "Bob: /schien setspawn");
		// Location.getBlockZ floors the coordinate, so z of -3.2 becomes -4, not -3. x of 10.7
		// becomes 10.
		assertArrayEquals(new double[] {10, 70, -4}, xyz(this.server.world.getSpawnLocation()));
		assertTrue(said("Alice").contains("Spawn Verplaatst"));
		assertEquals(19, this.server.player("Bob").getHealth());
	}

	@Test
	void timeOfDayIsSetForHoldersOfTimeOnly()
	{
		run("Bob: /schien nacht");
		// The world's time starts at 0, so 0 here means Bob's command changed nothing.
		assertEquals(0, this.server.world.getTime());
		run("perm Alice Schien.Time");
		final String[] names = {"Dag", "Middag", "Nacht", "Middennacht"};
		// World.setTime keeps values modulo 24000, so each expected time is already in that range.
		final long[] times = {22900, 5500, 13900, 18000};
		for (int i = 0; i < names.length; i++)
		{
			run("Alice: /schien " + names[i]);
			assertEquals(times[i], this.server.world.getTime(), names[i]);
		}
	}

	@Test
	void weatherRainsAndShinesButNotFromConsole()
	{
		run("op Alice", "Alice: /schien regen");
		assertTrue(this.server.world.hasStorm());
		run("Alice: /schien zon", "schien zon");
		assertFalse(this.server.world.hasStorm());
		assertEquals(500, this.server.world.getWeatherDuration());
		// Only the last "schien zon" reached the console, so this is its whole output.
		assertEquals(List.of(ChatColor.RED + "Is geen ServerCommand"), this.server.console.messages);
	}

	@Test
	void wrongInputIsAnsweredAndOnlyTwoArgumentsGetUsage()
	{
		// Two arguments make onCommand return false, so Server.dispatch sends the plugin.yml usage
		// with <command> replaced by the typed label.
		run("Alice: /schien vlieg", "Bob: /schien a b");
		assertTrue(said("Alice").contains("klopt niet"));
		assertFalse(said("Alice").contains("/schien ["));
		assertTrue(said("Bob").startsWith("/schien ["));
	}
}
