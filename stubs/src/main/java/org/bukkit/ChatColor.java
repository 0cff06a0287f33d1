package org.bukkit;

/**
 * Stand-in for the Bukkit API: the chat colours that Schien uses, each written as its colour code.
 */
public enum ChatColor
{
	AQUA('b'), DARK_AQUA('3'), DARK_GREEN('2'), DARK_PURPLE('5'), DARK_RED('4'), GOLD('6'),
	LIGHT_PURPLE('d'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(final char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + this.code;
	}
}
