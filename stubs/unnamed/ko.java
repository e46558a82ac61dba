// Stand-in for Minecraft 1.6.4's Achievement (ko): its key.
package unnamed;

public class ko
{
	public final String key;

	/**
	 * Keeps only the key; the id, position, icon and parent that the game's achievement stores are
	 * dropped.
	 */
	public ko(int id, String key, int column, int row, yc icon, ko parent)
	{
		this.key = key;
	}

	public ko(int id, String key, int column, int row, aqz icon, ko parent)
	{
		this.key = key;
	}

	public ko c()
	{
		return this;
	}

	public ko b()
	{
		return this;
	}
}
