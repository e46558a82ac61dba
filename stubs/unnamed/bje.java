// Stand-in for Minecraft 1.6.4's TileEntitySpecialRenderer (bje); nothing is drawn here.
package unnamed;

public abstract class bje
{
	public abstract void a(asp tile, double x, double y, double z, float partialTicks);

	/**
	 * Binds nothing here, unlike the game's renderer, which binds the texture.
	 */
	protected void a(bjo texture)
	{
	}
}
