// Stand-in for Minecraft 1.6.4's NBTTagCompound (by): named ints, strings and booleans.
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public class by
{
	private final Map<String, Object> tags = new TreeMap<String, Object>();

	public void a(String key, int value)
	{
		tags.put(key, value);
	}

	public void a(String key, String value)
	{
		tags.put(key, value);
	}

	public void a(String key, boolean value)
	{
		// Stored as a Boolean here; the game's compound stores a boolean as a byte.
		tags.put(key, value);
	}

	public int e(String key)
	{
		return b(key) ? (Integer) tags.get(key) : 0;
	}

	public String i(String key)
	{
		return b(key) ? (String) tags.get(key) : "";
	}

	public boolean n(String key)
	{
		return b(key) && (Boolean) tags.get(key);
	}

	public boolean b(String key)
	{
		return tags.containsKey(key);
	}

	@Override
	public String toString()
	{
		return tags.toString();
	}
}
