// Stand-in for FML's LanguageRegistry: prints each name it is given.
package cpw.mods.fml.common.registry;

import unnamed.aqz;
import unnamed.yc;

public class LanguageRegistry
{
	private static final LanguageRegistry INSTANCE = new LanguageRegistry();

	public static LanguageRegistry instance()
	{
		return INSTANCE;
	}

	public void addStringLocalization(String key, String value)
	{
		addStringLocalization(key, "en_US", value);
	}

	public void addStringLocalization(String key, String lang, String value)
	{
		// Only prints here; FML's LanguageRegistry stores it as that language's translation.
		System.out.println("name " + lang + " " + key + " = " + value);
	}

	public static void addName(Object blockOrItem, String name)
	{
		INSTANCE.addStringLocalization(keyOf(blockOrItem) + ".name", name);
	}

	/** "tile." or "item." and the name given. */
	static String keyOf(Object blockOrItem)
	{
		return blockOrItem instanceof aqz ? ((aqz) blockOrItem).a() : ((yc) blockOrItem).a();
	}
}
