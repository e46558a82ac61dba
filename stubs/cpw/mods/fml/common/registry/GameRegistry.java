// Stand-in for FML's GameRegistry: keeps world generators, recipes and crafting handlers, gives each
// block its item and each tile entity its saved name.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ICraftingHandler;
import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.aqz;
import unnamed.asp;
import unnamed.yc;
import unnamed.ye;

public class GameRegistry
{
	public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
	public static final List<ICraftingHandler> craftingHandlers = new ArrayList<ICraftingHandler>();
	public static final Map<ye, Object[]> recipes = new LinkedHashMap<ye, Object[]>();

	public static void registerWorldGenerator(IWorldGenerator generator)
	{
		worldGenerators.add(generator);
		System.out.println("registered world generator " + generator.getClass().getName());
	}

	public static void registerBlock(aqz block, String name)
	{
		new yc(block.cF - 256).b(name);
		System.out.println("registered block " + block.cF + " " + name);
	}

	public static void registerItem(yc item, String name)
	{
		// Only prints here; FML's registerItem records the item under that name in its game data.
		System.out.println("registered item " + item.cv + " " + name);
	}

	public static void registerTileEntity(Class<? extends asp> type, String name)
	{
		asp.register(type, name);
		System.out.println("registered tile entity " + name);
	}

	public static void addRecipe(ye output, Object... recipe)
	{
		// Kept here only for the runner's craft action; FML's addRecipe adds a shaped recipe to
		// the game's crafting manager.
		recipes.put(output, recipe);
		StringBuilder text = new StringBuilder("registered recipe " + nameOf(yc.g[output.d]) + ":");
		for (Object part : recipe)
		{
			text.append(" ").append(part instanceof aqz || part instanceof yc ? nameOf(part) : part);
		}
		System.out.println(text);
	}

	public static void registerCraftingHandler(ICraftingHandler handler)
	{
		craftingHandlers.add(handler);
		System.out.println("registered crafting handler " + handler.getClass().getName());
	}

	public static String nameOf(Object blockOrItem)
	{
		return LanguageRegistry.keyOf(blockOrItem).substring(5);
	}
}
