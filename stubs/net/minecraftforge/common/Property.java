// Stand-in for Forge's Property: one config value.
package net.minecraftforge.common;

public class Property
{
	final String value;

	Property(String value)
	{
		this.value = value.trim();
	}

	public boolean getBoolean(boolean defaultValue)
	{
		return value.equals("true") || value.equals("false") ? Boolean.parseBoolean(value) : defaultValue;
	}

	public int getInt()
	{
		// A value that is not a whole number throws NumberFormatException here, where Forge's
		// getInt() gives -1.
		return Integer.parseInt(value);
	}
}
