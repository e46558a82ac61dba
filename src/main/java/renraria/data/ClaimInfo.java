/*
 * Keeps loot claims as "player:timestamp" strings. canClaim decides whether a player may claim
 * now, with an optional cooldown. removeClaim deletes that player's entries in place. isOk runs
 * the same path test as ClientProxy.doChieve but returns the opposite result.
 */
package renraria.data;

import java.io.File;
import java.util.ArrayList;

import renraria.RenraRia;

import unnamed.a;
import unnamed.atv;

public class ClaimInfo
{
  public static boolean canClaim(ArrayList<String> claim, String playerID, boolean timeEnabled)
  {
    String player = "";
    long time = -1;
    boolean result = false;
    
    for (String c : claim)
    {
      // Entries that do not split into exactly two parts are skipped, for example "a:b:c". The
      // first valid entry for the player decides the result.
      if (c.contains(":") && c.split(":").length == 2)
      {
        player = c.split(":")[0];
        // A time part that is not a number throws NumberFormatException out of the method.
        time = Long.parseLong(c.split(":")[1]);
        
        if (player.equalsIgnoreCase(playerID))
        {
          if (timeEnabled)
          {
            // The cast makes the cooldown product a long. A claim allows another claim only once
            // strictly more than that many milliseconds have passed.
            if ((System.currentTimeMillis() - time) > ((long) RenraRia.lootTime * RenraRia.MILLI))
            {
              result = true;
            }
            else
            {
              result = false;
            }
          }
          else
          {
            result = false; // Already Looted!
          }
          
          return result;
        }
      }
    }
    
    result = true; // Not found in list
    
    return result;
  }
  
  public static ArrayList<String> removeClaim(ArrayList<String> claim, String playerID)
  {
    for (int i = 0; i < claim.size(); i++)
    {
      String c = claim.get(i);
      
      if (c.contains(":"))
      {
        String player = c.split(":")[0];
        
        if (player.equalsIgnoreCase(playerID))
        {
          // Decrementing i checks the index again after the next element shifts into it, so
          // matches next to each other are all removed; the passed list itself is changed and
          // returned.
          claim.remove(i--);
        }
      }
    }
    
    return claim;
  }
  
  public static boolean isOk()
  {
    File dataDir = atv.w().x;
    String path = dataDir.getAbsolutePath();
    
    if (path.contains("technic") || path.contains("ftblauncher")) 
    {  
      RenraRia.Achievements = true;
      return false;
    }
    
    return true;
  }
  
  public static final String OUTPUT = a.e + " Mod Disabled!";
}
