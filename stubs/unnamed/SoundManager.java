// Stand-in for the client's sound manager (atv.v): resolves "domain:name" to assets/domain/sound/name,
// and throws for a missing file. Nothing is played.
package unnamed;

public class SoundManager
{
	public void a(String name)
	{
		String[] parts = name.split(":");
		String path = "/assets/" + parts[0] + "/sound/" + parts[1];
		if (SoundManager.class.getResource(path) == null)
		{
			throw new IllegalArgumentException("missing sound " + path);
		}
		System.out.println("sound added " + name);
	}
}
