package renraria.items;

import renraria.RenraRia;
import renraria.data.Log;
import renraria.worldGen.HiddenGrotto;

import unnamed.abw;
import unnamed.ls;
import unnamed.mt;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;
import unnamed.yq;

public class ItemSpawnGrotto extends yc
{
  /**
   * One generator instance is shared by every stack of this item.
   */
  private static HiddenGrotto grotto = new HiddenGrotto();
  
  public ItemSpawnGrotto(int ID)
  {
    super(ID > 512 ? ID - 256:ID);
    this.a(RenraRia.tabRenraRia);
  }
  
  @Override
  public void a(mt iconReg)
  {
    // Reuses the icon that yc.S gives for damage 0 instead of registering one.
    this.cz = yc.S.b_(0);
  }

  @Override
  public ye a(ye itemStack, abw world, uf player)
  {
    if (!world.I)
    {
      // Flooring gives the block the player stands in, so -3.7 becomes -4. The grotto corner sits
      // four blocks back on x and z.
      int x = ls.c(player.u) - 4;
      int y = ls.c(player.v);
      int z = ls.c(player.w) - 4;
      
      Log.Out(Log.Level.NORMAL, "Admin Spawned Grotto @ " + x + "," + y + "," + z);
      
      grotto.generate(world, x, y, z);
      world.a(player, "random.orb", 0.1F, 1.0F);
    }
      
    return itemStack;
  }
  
  @Override
  public yq f(ye itemStack)
  {
    return yq.d;
  }
}
