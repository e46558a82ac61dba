// Stand-in for Minecraft 1.6.4's TileEntity (asp): its place, its NBT, and the registry of names by
// which a saved tile entity is made anew.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class asp
{
	private static final Map<String, Class<? extends asp>> classes = new HashMap<String, Class<? extends asp>>();
	private static final Map<Class<? extends asp>, String> names = new HashMap<Class<? extends asp>, String>();

	public abw k;
	public int l;
	public int m;
	public int n;

	public static void register(Class<? extends asp> type, String name)
	{
		classes.put(name, type);
		names.put(type, name);
	}

	public static asp load(by tag) throws ReflectiveOperationException
	{
		// An unregistered id throws NullPointerException here; the game skips it with a warning
		// and returns null.
		asp tile = classes.get(tag.i("id")).newInstance();
		tile.a(tag);
		return tile;
	}

	public int p()
	{
		return k.h(l, m, n);
	}

	public void a(by tag)
	{
		l = tag.e("x");
		m = tag.e("y");
		n = tag.e("z");
	}

	public void b(by tag)
	{
		tag.a("id", names.get(getClass()));
		tag.a("x", l);
		tag.a("y", m);
		tag.a("z", n);
	}
}
