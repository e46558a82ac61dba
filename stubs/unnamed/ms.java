// Stand-in for Minecraft 1.6.4's Icon (ms); nothing is drawn here.
package unnamed;

public class ms
{
}
