// Stand-in for Forge's Configuration: a plain file of "[category]" lines and "key=value" lines. load()
// reads it, get() answers from it or else the default, save() writes every key asked.
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file)
	{
		this.file = file;
	}

	private Map<String, Property> category(String name)
	{
		if (!categories.containsKey(name))
		{
			categories.put(name, new LinkedHashMap<String, Property>());
		}
		return categories.get(name);
	}

	/**
	 * Reads bare "[category]" and "key=value" lines, unlike Forge, whose files wrap each category
	 * in braces and prefix each key with a type letter such as I: or B:, so a real Forge config
	 * file loads no values here.
	 */
	public void load()
	{
		if (!file.exists())
		{
			return;
		}
		try
		{
			Map<String, Property> category = null;
			for (String line : Files.readAllLines(file.toPath()))
			{
				line = line.trim();
				// A key may hold "=", a value never does.
				int equals = line.lastIndexOf('=');
				if (line.startsWith("[") && line.endsWith("]"))
				{
					category = category(line.substring(1, line.length() - 1));
				}
				else if (category != null && equals > 0)
				{
					category.put(line.substring(0, equals), new Property(line.substring(equals + 1)));
				}
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, String.valueOf(defaultValue));
	}

	public Property get(String category, String key, int defaultValue)
	{
		return get(category, key, String.valueOf(defaultValue));
	}

	private Property get(String category, String key, String defaultValue)
	{
		if (!category(category).containsKey(key))
		{
			category(category).put(key, new Property(defaultValue));
		}
		return category(category).get(key);
	}

	public void save()
	{
		file.getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8"))
		{
			for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
			{
				out.println("[" + category.getKey() + "]");
				for (Map.Entry<String, Property> property : category.getValue().entrySet())
				{
					out.println(property.getKey() + "=" + property.getValue().value);
				}
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
