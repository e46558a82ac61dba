// Stand-in for Minecraft 1.6.4's NetLoginHandler (jy).
package unnamed;

public class jy extends ez
{
}
