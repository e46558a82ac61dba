/*
 * Client-side proxy: binds the poke-chest tile renderer, reports the client side, reads shift from
 * the keyboard, and in doChieve tests the path of the atv.w().x directory.
 */
package renraria.client;

import cpw.mods.fml.client.registry.ClientRegistry;

import java.io.File;

import org.lwjgl.input.Keyboard;

import renraria.RenraRia;
import renraria.blocks.TileEntityPokeChest;
import renraria.render.RenderTileEntityPokeChest;

import unnamed.atv;
import unnamed.uf;

public class ClientProxy
  extends CommonProxy
{
  @Override
  public void registerRenderers()
  {
    ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPokeChest.class, new RenderTileEntityPokeChest());
  }
  
  public static boolean isShiftClick(uf player)
  {
    // Reads the physical keyboard's shift keys. The player argument is ignored.
    return (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT));
  }
  
  public static boolean isClient()
  {
    return true;
  }
  
  @Override
  public boolean doChieve()
  {
    File dataDir = atv.w().x;
    String path = dataDir.getAbsolutePath();
    
    // Case-sensitive substring match anywhere in the absolute path; a hit sets
    // RenraRia.Achievements, which RenraRiaConnectionHandler checks on every login.
    if (path.contains("technic") ||	path.contains("ftblauncher"))
    {
      RenraRia.Achievements = true;
      
      return true;
    }
    
    return false;
  }
}
