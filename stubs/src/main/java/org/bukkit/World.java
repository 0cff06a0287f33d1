package org.bukkit;

/**
 * Stand-in for the Bukkit API: a world with a spawn, a time of day and weather. Each change is
 * printed as a line, as a player would see it happen.
 */
public class World
{
	private final String name;
	private Location spawn;
	private long time;
	private boolean storm;
	private int weatherDuration;

	public World(final String name, final int x, final int y, final int z)
	{
		this.name = name;
		this.spawn = new Location(this, x, y, z);
	}

	public String getName()
	{
		return this.name;
	}

	public Location getSpawnLocation()
	{
		return this.spawn.clone();
	}

	public boolean setSpawnLocation(final int x, final int y, final int z)
	{
		this.spawn = new Location(this, x, y, z);
		System.out.println("* " + this.name + " spawn is now " + this.spawn);
		return true;
	}

	public long getTime()
	{
		return this.time;
	}

	public void setTime(final long time)
	{
		this.time = Math.floorMod(time, 24000L);
		System.out.println("* " + this.name + " time is now " + this.time);
	}

	public boolean hasStorm()
	{
		return this.storm;
	}

	public void setStorm(final boolean storm)
	{
		this.storm = storm;
		System.out.println("* " + this.name + " storm is now " + storm);
	}

	public int getWeatherDuration()
	{
		return this.weatherDuration;
	}

	public void setWeatherDuration(final int duration)
	{
		this.weatherDuration = duration;
		System.out.println("* " + this.name + " weather duration is now " + duration);
	}
}
