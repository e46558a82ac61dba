// Stand-in for Minecraft 1.6.4's EnumAction (yq): none and block.
package unnamed;

public enum yq
{
	a, d
}
