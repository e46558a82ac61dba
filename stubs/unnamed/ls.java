// Stand-in for Minecraft 1.6.4's MathHelper (ls).
package unnamed;

public class ls
{
	public static int c(double value)
	{
		return (int) Math.floor(value);
	}
}
