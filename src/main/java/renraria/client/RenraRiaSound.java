/*
 * On the Forge sound-load event, passes the item-obtained sound name to atv.w().v.a and logs an
 * error instead of letting any exception through.
 */
package renraria.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.event.ForgeSubscribe;

import renraria.data.Log;

import unnamed.atv;

public class RenraRiaSound
{
  // Registers the item-obtained sound with the client's sound manager
  @SideOnly(value=Side.CLIENT)
  @ForgeSubscribe
  public void onSound(SoundLoadEvent event)
  {
    try
    {
      atv.w().v.a("renraria:itemObtained.wav");
    }
    catch (Exception ex)
    {
      // Only a fixed message is logged; the exception itself is dropped.
      Log.Out(Log.Level.ERROR, "Failed to load RenraRia Sound");
    }
  }
}
