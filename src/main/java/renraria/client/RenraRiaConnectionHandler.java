/*
 * Builds messages for each player who logs in and passes them to the player's a method. A disabled
 * message goes out when RenraRia.Achievements is set, and an update message when version checking
 * is on and VersionCheck says the running version is not the latest. The other connection
 * callbacks do nothing.
 */
package renraria.client;

import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.Player;

import net.minecraft.server.MinecraftServer;

import renraria.RenraRia;
import renraria.data.Log;
import renraria.data.VersionCheck;

import unnamed.a;
import unnamed.cm;
import unnamed.ep;
import unnamed.ez;
import unnamed.jy;
import unnamed.uf;

public class RenraRiaConnectionHandler implements IConnectionHandler
{
  /**
   * Prefix made by joining fields of class a around bracketed text; it is put in front of both
   * NOTICE and CONNECT.
   */
  public static final String MODNAME = a.m + "[POKE" + a.p + "LOOT" + a.m + "]";
  public static final String NOTICE = a.k + " An update is available!";
  public static final String CONNECT = a.e + " Mod Disabled!";
  
  @Override
  public void playerLoggedIn(Player player, ez netHandler, cm manager)
  {
    if (RenraRia.Achievements == true)
    {
      ((uf)player).a(MODNAME + RenraRiaConnectionHandler.CONNECT);
    }
    
    // Returning here skips the network request that VersionCheck makes.
    if (RenraRia.checkVersion == false)
    {
      return;
    }
    
    // checkVersion also returns true when the request fails, so an unreachable server produces no
    // update message and no log line.
    if (VersionCheck.checkVersion(RenraRia.VERSION) == false)
    {
      ((uf)player).a(MODNAME + RenraRiaConnectionHandler.NOTICE);
      Log.Out(Log.Level.NORMAL, "An update is available!");
    }
  }

  @Override
  public String connectionReceived(jy netHandler, cm manager)
  {
    return null;
  }

  @Override
  public void connectionOpened(ez netClientHandler, String server, int port, cm manager)
  {
    
  }

  @Override
  public void connectionOpened(ez netClientHandler, MinecraftServer server, cm manager)
  {
    
  }

  @Override
  public void connectionClosed(cm manager)
  {
    
  }

  @Override
  public void clientLoggedIn(ez clientHandler, cm manager, ep login)
  {
    
  }
}
