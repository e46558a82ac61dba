// Stand-in for Minecraft 1.6.4's AxisAlignedBB (asx); collision is not rebuilt.
package unnamed;

public class asx
{
}
