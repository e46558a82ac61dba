// Stand-in for Minecraft 1.6.4's ChunkCoordinates (t).
package unnamed;

public class t
{
	public int a;
	public int b;
	public int c;

	public t(int x, int y, int z)
	{
		a = x;
		b = y;
		c = z;
	}
}
