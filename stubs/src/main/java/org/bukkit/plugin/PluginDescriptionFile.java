package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit API: a plug-in's plugin.yml.
 */
public class PluginDescriptionFile
{
	private final Map<String, Object> yaml;

	/**
	 * Checks nothing, unlike Bukkit, which throws InvalidDescriptionException when name, main or
	 * version is missing.
	 */
	public PluginDescriptionFile(final InputStream stream)
	{
		this.yaml = new Yaml().load(stream);
	}

	public String getName()
	{
		return String.valueOf(this.yaml.get("name"));
	}

	public String getVersion()
	{
		return String.valueOf(this.yaml.get("version"));
	}

	public String getMain()
	{
		return String.valueOf(this.yaml.get("main"));
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands()
	{
		return (Map<String, Map<String, Object>>)this.yaml.get("commands");
	}
}
