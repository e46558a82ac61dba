/*
 * Plain item that uses the same ID shift as the finder and one icon named from a()'s string minus
 * its first five characters.
 */
package renraria.items;

import unnamed.mt;
import unnamed.yc;

public class ItemMasterBallStatic extends yc
{
  public ItemMasterBallStatic(int ID)
  {
    super(ID > 512 ? ID - 256:ID);
  }
  
  @Override
  public void a(mt iconReg)
  {
    this.cz = iconReg.a("renraria:" + this.a().substring(5));
  }
}
