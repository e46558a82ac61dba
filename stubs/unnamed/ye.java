// Stand-in for Minecraft 1.6.4's ItemStack (ye): an item id and its damage.
package unnamed;

public class ye
{
	public final int d;
	private int damage;

	/**
	 * The size is not kept, unlike the game's stack.
	 */
	public ye(aqz block, int size, int damage)
	{
		d = block.cF;
		this.damage = damage;
	}

	public ye(yc item, int size)
	{
		d = item.cv;
	}

	public void b(int damage)
	{
		this.damage = damage;
	}

	public int k()
	{
		return damage;
	}
}
