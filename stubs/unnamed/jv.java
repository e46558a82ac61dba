// Stand-in for Minecraft 1.6.4's EntityPlayerMP (jv): a player on the server.
package unnamed;

public class jv extends uf
{
	public jv(String name)
	{
		super(name);
	}
}
