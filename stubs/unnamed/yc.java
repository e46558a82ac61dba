// Stand-in for Minecraft 1.6.4's Item (yc): an item registered under id + 256, with the calls the mod
// overrides.
package unnamed;

public class yc
{
	public static final yc[] g = new yc[32000];
	public static final yc p = new yc(8).b("diamond");
	public static final yc r = new yc(10).b("ingotGold");
	public static final yc S = new yc(37).b("hoeDiamond");
	public static final yc aE = new yc(75).b("redstone");

	public final int cv;
	public ms cz;
	private String name;

	public yc(int id)
	{
		cv = id + 256;
		g[cv] = this;
	}

	public yc b(String name)
	{
		this.name = name;
		return this;
	}

	public String a()
	{
		return "item." + name;
	}

	/**
	 * The size is not kept, unlike the game's item, which stores it.
	 */
	public yc d(int maxStackSize)
	{
		return this;
	}

	public yc a(ww tab)
	{
		return this;
	}

	public void a(mt iconReg)
	{
	}

	public ms b_(int damage)
	{
		return cz;
	}

	public ye a(ye stack, abw world, uf player)
	{
		return stack;
	}

	public yq f(ye stack)
	{
		return yq.a;
	}
}
