// Stand-in for Minecraft 1.6.4's IconRegister (mt): resolves "domain:name" to
// assets/domain/textures/<blocks|items>/name.png, and warns of a missing file as the game does.
package unnamed;

public class mt
{
	private final String kind;

	public mt(String kind)
	{
		this.kind = kind;
	}

	public ms a(String name)
	{
		String[] parts = name.split(":");
		String path = "/assets/" + parts[0] + "/textures/" + kind + "/" + parts[1] + ".png";
		System.out.println((mt.class.getResource(path) == null ? "WARNING: missing texture " : "icon ") + path);
		return new ms();
	}
}
