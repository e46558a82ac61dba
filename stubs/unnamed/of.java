// Stand-in for Minecraft 1.6.4's EntityLivingBase (of): a position and a yaw.
package unnamed;

public abstract class of
{
	public double u;
	public double v;
	public double w;
	public float A;

	public abstract String an();
}
