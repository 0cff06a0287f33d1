package org.bukkit.command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Bukkit API: whoever sends commands. Every message it receives is kept and
 * printed, without colour codes, as a line naming it.
 */
public class CommandSender
{
	private final String name;
	public boolean op;
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();

	public CommandSender(final String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

	public boolean isOp()
	{
		return this.op;
	}

	/** A node not granted is held by ops only, as for nodes that plugin.yml does not declare. */
	public boolean hasPermission(final String node)
	{
		return this.permissions.contains(node) || this.op;
	}

	public void sendMessage(final String message)
	{
		this.messages.add(message);
		System.out.println("[to " + this.name + "] " + message.replaceAll("\u00a7.", ""));
	}
}
