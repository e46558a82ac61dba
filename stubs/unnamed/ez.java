// Stand-in for Minecraft 1.6.4's NetHandler (ez).
package unnamed;

public abstract class ez
{
}
