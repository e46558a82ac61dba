/*
 * Base proxy that ClientProxy extends: no renderers, isClient and doChieve false, shift taken from
 * player.ah().
 */
package renraria.client;

import unnamed.uf;

public class CommonProxy
{
  public void registerRenderers()
  {
    // NOOP
  }
  
  public static boolean isShiftClick(uf player)
  {
    return player.ah();
  }
  
  public static boolean isClient()
  {
    return false;
  }
  
  public boolean doChieve()
  {
    return false;
  }
}
