// Stand-in for Minecraft 1.6.4's Block (aqz): a block registered by id, with the calls the mod overrides.
package unnamed;

import java.util.Random;

public class aqz
{
	public static final aqz[] s = new aqz[4096];
	public static final aqz D = new aqz(6, akc.s).c("sapling");
	public static final aqz bv = new aqz(102, akc.s).c("thinGlass");

	public final int cF;
	public ms cW;
	public boolean cL;
	private String name;

	public aqz(int id, akc material)
	{
		cF = id;
		// A taken id is silently overwritten here; the game's block throws
		// IllegalArgumentException instead.
		s[id] = this;
	}

	public aqz c(String name)
	{
		this.name = name;
		return this;
	}

	public String a()
	{
		return "tile." + name;
	}

	public aqz r()
	{
		return this;
	}

	public aqz a(ww tab)
	{
		return this;
	}

	public void a(mt iconReg)
	{
	}

	public ms a(int side, int meta)
	{
		return cW;
	}

	public int a(int meta, Random random, int fortune)
	{
		return cF;
	}

	public boolean a(abw world, int x, int y, int z, uf player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void a(abw world, int x, int y, int z, of placer, ye stack)
	{
	}

	public void a(abw world, int x, int y, int z, uf player)
	{
	}

	public void b(abw world, int x, int y, int z, Random random)
	{
	}

	public boolean c()
	{
		return true;
	}

	public boolean b()
	{
		return true;
	}

	public int d()
	{
		return 0;
	}

	/**
	 * Null here means no collision box, where the game's block gives a full cube.
	 */
	public asx b(abw world, int x, int y, int z)
	{
		return null;
	}

	public asx c_(abw world, int x, int y, int z)
	{
		return null;
	}

	public void a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
	}

	// Drops the item that a(meta, random, fortune) names into the world.
	public void c(abw world, int x, int y, int z, int meta, int fortune)
	{
		System.out.println("drop 1 " + yc.g[a(meta, new Random(), fortune)].a().substring(5) + " at " + x + "," + y + "," + z);
	}
}
