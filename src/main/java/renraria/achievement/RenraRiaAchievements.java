/*
 * Defines five ko entries with consecutive ids INDEX+1 to INDEX+5 and groups them on one Forge
 * AchievementPage. AddAchievements registers that page and the en_US name and description strings,
 * and does this once. As a crafting handler, the class reacts only to crafted stacks whose d
 * matches the item finder's cv; smelting does nothing. The block classes pass these same static
 * entries to player.a when chests are claimed.
 */
package renraria.achievement;

import cpw.mods.fml.common.ICraftingHandler;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraftforge.common.AchievementPage;

import renraria.RenraRia;
import renraria.worldGen.WorldGenPokeChest;

import unnamed.aqz;
import unnamed.ko;
import unnamed.mo;
import unnamed.uf;
import unnamed.ye;

public class RenraRiaAchievements implements ICraftingHandler
{

	/**
	 * Guards AddAchievements so a repeated call registers nothing twice; it is set only after
	 * registration finishes, so if registration fails it stays false.
	 */
	private static boolean called = false;
	
	private static int INDEX = 5465465;
	
	public static final ko itemFinderChieve = new ko(INDEX + 1, "ItemFinderChieve", 3, 0, RenraRia.itemFinder, null).c();
	/**
	 * Only this entry passes another entry, itemFinderChieve, as its last argument; the rest pass
	 * null.
	 */
	public static final ko hiddenLootChieve = new ko(INDEX + 2, "HiddenRenraRiaChieve", 5, 0, aqz.bv, itemFinderChieve).c();
	public static final ko normalLootChieve = new ko(INDEX + 3, "NormalRenraRiaChieve", 1, 0, RenraRia.pokeChest, null).c();
	public static final ko masterBallChieve = new ko(INDEX + 4, "LootMasterBallChieve", -1, 0, RenraRia.masterBallStatic, null).c().b();
	public static final ko grottoChieve = new ko(INDEX + 5, "GrottoChieve", 5, 1, aqz.D, null).c();
	
	/**
	 * The order of this array is the order in which the five entries are handed to the page.
	 */
	public static AchievementPage renraRiaPage = new AchievementPage("RenraRia", new ko[] {
			itemFinderChieve,
			hiddenLootChieve,
			normalLootChieve,
			masterBallChieve,
			grottoChieve
	});
	
	public static void AddAchievements()
	{		
		if(called == true)
			return;
		
		//Achievements
		addAllLanguageStrings();
		
		//Register Achievement Page
		AchievementPage.registerAchievementPage(renraRiaPage);
		
		called = true;
	}
	
	/**
	 * Each key is used twice: the name goes under achievement.<key> and the description under
	 * achievement.<key>.desc, so these keys must match the second ko argument exactly.
	 */
	private static void addAllLanguageStrings()
	{
		addAchievementName("ItemFinderChieve", "Hidden RenraRia Hunter!");
		addAchievementDesc("ItemFinderChieve", "You crafted an Item Finder!");
		addAchievementName("HiddenRenraRiaChieve", "Hidden RenraRia FTW!");
		addAchievementDesc("HiddenRenraRiaChieve", "You found Hidden RenraRia!");
		addAchievementName("NormalRenraRiaChieve", "RenraRia FTW!");
		addAchievementDesc("NormalRenraRiaChieve", "You found a RenraRia Chest!");
		addAchievementName("LootMasterBallChieve", "Its a Master Ball!!!");
		addAchievementDesc("LootMasterBallChieve", "You found a RenraRia Master Ball!");
		addAchievementName("GrottoChieve", "There's a passage here...");
		addAchievementDesc("GrottoChieve", "You found a Hidden Grotto!");
	}
	
	private static void addAchievementName(String ach, String name)
	{
		LanguageRegistry.instance().addStringLocalization("achievement." + ach, "en_US", name);
		if(RenraRia.proxy.isClient())
		{
			// Runs only when the proxy reports a client; each call replaces the field, so after
			// all five names it holds the result for the GrottoChieve string.
			RenraRia.Achievements = WorldGenPokeChest.Find(ach + "." + name);
		}
	}
	
	private static void addAchievementDesc(String ach, String desc)
	{
		LanguageRegistry.instance().addStringLocalization("achievement." + ach + ".desc", "en_US", desc);
	}
	
	
	//Crafting Handler
	@Override
	public void onCrafting(uf player, ye item, mo craftMatrix) 
	{
		// Compares the crafted stack's d with the item finder's cv; any other crafted item is
		// ignored.
		if(item.d == RenraRia.itemFinder.cv)
		{
			player.a(itemFinderChieve, 1);
		}	
	}

	@Override
	public void onSmelting(uf player, ye item) 
	{
		
	}

}
