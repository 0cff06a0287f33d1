package org.bukkit.command;

/**
 * Stand-in for the Bukkit API: a command as plugin.yml registers it.
 */
public class Command
{
	private final String name, usage;

	public Command(final String name, final String usage)
	{
		this.name = name;
		this.usage = usage;
	}

	public String getName()
	{
		return this.name;
	}

	public String getUsage()
	{
		return this.usage;
	}
}
