// Stand-in for FML's ClientRegistry: binds a tile entity's renderer; nothing is drawn here.
package cpw.mods.fml.client.registry;

import unnamed.asp;
import unnamed.bje;

public class ClientRegistry
{
	public static void bindTileEntitySpecialRenderer(Class<? extends asp> type, bje renderer)
	{
		// Only prints here; FML's method also puts the renderer in the game's tile entity renderer
		// map so that type gets drawn.
		System.out.println("bound renderer " + renderer.getClass().getName() + " to " + type.getName());
	}
}
