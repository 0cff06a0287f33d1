package org.bukkit;

/**
 * Stand-in for the Bukkit API: a position in a world.
 */
public class Location
{
	private final World world;
	private double x, y, z;

	public Location(final World world, final double x, final double y, final double z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public Location clone()
	{
		return new Location(this.world, this.x, this.y, this.z);
	}

	public World getWorld()
	{
		return this.world;
	}

	public double getX()
	{
		return this.x;
	}

	public double getY()
	{
		return this.y;
	}

	public double getZ()
	{
		return this.z;
	}

	public int getBlockX()
	{
		return (int)Math.floor(this.x);
	}

	public int getBlockY()
	{
		return (int)Math.floor(this.y);
	}

	public int getBlockZ()
	{
		return (int)Math.floor(this.z);
	}

	public void setX(final double x)
	{
		this.x = x;
	}

	public void setY(final double y)
	{
		this.y = y;
	}

	public void setZ(final double z)
	{
		this.z = z;
	}

	@Override
	public String toString()
	{
		// Prints only the coordinates, unlike Bukkit, which also names the world, pitch and yaw.
		return this.x + ", " + this.y + ", " + this.z;
	}
}
