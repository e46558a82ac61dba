// Stand-in for the Pixelmon mod: before the mods that need it load, it makes every Pixelmon item
// that they name, each with an id and a name of its own (the name of its field).
package pixelmon;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.lang.reflect.Field;

import pixelmon.config.PixelmonItems;
import pixelmon.config.PixelmonItemsHeld;
import pixelmon.config.PixelmonItemsPokeballs;
import pixelmon.config.PixelmonItemsTMs;
import pixelmon.items.ItemTM;

import unnamed.yc;

@Mod(modid = "pixelmon", name = "Pixelmon", version = "stand-in")
public class Pixelmon
{
	private int nextId = 10000;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) throws IllegalAccessException
	{
		for (Class<?> items : new Class<?>[] {PixelmonItems.class, PixelmonItemsHeld.class, PixelmonItemsPokeballs.class})
		{
			for (Field field : items.getFields())
			{
				field.set(null, new yc(nextId++).b(field.getName()));
			}
		}
		PixelmonItemsTMs.TMs = new yc[4];
		for (int i = 0; i < PixelmonItemsTMs.TMs.length; i++)
		{
			PixelmonItemsTMs.TMs[i] = new ItemTM(nextId++).b("tm" + (i + 1));
		}
	}
}
