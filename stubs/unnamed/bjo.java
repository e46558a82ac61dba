// Stand-in for Minecraft 1.6.4's ResourceLocation (bjo).
package unnamed;

public class bjo
{
	/**
	 * Keeps neither argument, where the game's resource location stores both.
	 */
	public bjo(String domain, String path)
	{
	}
}
