package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for the Bukkit API: a player in a world, who joins at its spawn with 20 health.
 * Teleports and damage are printed as lines.
 */
public class Player extends CommandSender
{
	private Location location;
	private double health = 20;

	public Player(final String name, final World world)
	{
		super(name);
		this.location = world.getSpawnLocation();
	}

	public World getWorld()
	{
		return this.location.getWorld();
	}

	public Location getLocation()
	{
		return this.location.clone();
	}

	public boolean teleport(final Location location)
	{
		this.location = location.clone();
		System.out.println("* " + getName() + " is now at " + location);
		return true;
	}

	public double getHealth()
	{
		return this.health;
	}

	public void damage(final double amount)
	{
		this.health -= amount;
		System.out.println("* " + getName() + " took " + amount + " damage, health is now " + this.health);
	}
}
