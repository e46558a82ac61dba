// Stand-in for Minecraft 1.6.4's World (abw): blocks, metadata and tile entities by position, solid
// flat ground below y 64; it prints the chests set and removed, sounds and particles.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class abw
{
	public boolean I;
	private final Map<Long, int[]> blocks = new HashMap<Long, int[]>();
	public final Map<Long, asp> tiles = new TreeMap<Long, asp>();

	private static long key(int x, int y, int z)
	{
		return ((long) x << 40) | ((z & 0xFFFFFFFL) << 12) | (y & 0xFFF);
	}

	/**
	 * A position never set gives id 1 below y 64, else 0; the game's world reads its chunks.
	 */
	public int a(int x, int y, int z)
	{
		int[] block = blocks.get(key(x, y, z));
		return block != null ? block[0] : y < 64 ? 1 : 0;
	}

	public int h(int x, int y, int z)
	{
		int[] block = blocks.get(key(x, y, z));
		return block != null ? block[1] : 0;
	}

	public asp r(int x, int y, int z)
	{
		return tiles.get(key(x, y, z));
	}

	/**
	 * flags is ignored, so no neighbour update or client packet follows, unlike the game's world.
	 */
	public boolean f(int x, int y, int z, int id, int meta, int flags)
	{
		long key = key(x, y, z);
		if (tiles.remove(key) != null)
		{
			System.out.println("removed " + aqz.s[a(x, y, z)].a().substring(5) + " at " + x + "," + y + "," + z);
		}
		blocks.put(key, new int[] {id, meta});
		aqz block = aqz.s[id];
		if (block != null && block.cL)
		{
			asp tile = ((amw) block).b(this);
			tile.k = this;
			tile.l = x;
			tile.m = y;
			tile.n = z;
			tiles.put(key, tile);
			System.out.println("set " + block.a().substring(5) + " at " + x + "," + y + "," + z + " meta " + meta);
		}
		return true;
	}

	public boolean c(int x, int y, int z, int id)
	{
		return f(x, y, z, id, 0, 3);
	}

	public boolean i(int x, int y, int z)
	{
		return f(x, y, z, 0, 0, 3);
	}

	public boolean b(int x, int y, int z, int meta, int flags)
	{
		blocks.put(key(x, y, z), new int[] {a(x, y, z), meta});
		return true;
	}

	public void a(of entity, String sound, float volume, float pitch)
	{
		System.out.println("sound " + sound + " for " + entity.an());
	}

	public void a(String particle, double x, double y, double z, double velX, double velY, double velZ)
	{
		System.out.println("particle " + particle + " at " + x + "," + y + "," + z);
	}
}
