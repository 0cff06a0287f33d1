package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in for the Bukkit API: the base of a plug-in, which the server hands its description.
 */
public abstract class JavaPlugin
{
	private PluginDescriptionFile description;

	public void init(final PluginDescriptionFile description)
	{
		this.description = description;
	}

	public PluginDescriptionFile getDescription()
	{
		return this.description;
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(final CommandSender sender, final Command command, final String label,
			final String[] args)
	{
		return false;
	}
}
