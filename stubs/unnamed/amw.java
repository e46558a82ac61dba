// Stand-in for Minecraft 1.6.4's BlockContainer (amw): a block that gets a tile entity from b(world).
package unnamed;

public abstract class amw extends aqz
{
	protected amw(int id, akc material)
	{
		super(id, material);
		cL = true;
	}

	public abstract asp b(abw world);
}
