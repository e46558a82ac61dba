// Stand-in for Minecraft 1.6.4's client, Minecraft (atv): its game directory and sound manager.
package unnamed;

import java.io.File;

public class atv
{
	private static atv client;
	public final File x;
	public final SoundManager v = new SoundManager();

	public atv(File gameDir)
	{
		x = gameDir;
		client = this;
	}

	public static atv w()
	{
		return client;
	}
}
