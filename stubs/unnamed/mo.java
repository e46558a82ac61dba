// Stand-in for Minecraft 1.6.4's IInventory (mo).
package unnamed;

public interface mo
{
}
