/*
 * Item whose three-argument a method searches a cube around the player for the first
 * TileEntityPokeChest whose world.h value is above 4. On a hit it passes a direction code from the
 * player's yaw to itemStack.b and plays a sound; with no hit it passes 0. Codes 0 to 4 match the
 * dmg values that b_ maps to the no-hit, front, back, right and left icons registered in a(mt).
 */
package renraria.items;

import cpw.mods.fml.common.registry.GameRegistry;

import pixelmon.config.PixelmonItems;

import renraria.RenraRia;
import renraria.blocks.TileEntityPokeChest;

import unnamed.abw;
import unnamed.aqz;
import unnamed.asp;
import unnamed.ms;
import unnamed.mt;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;

public class ItemItemFinder extends yc
{
  /**
   * Equals 180/π and converts the radians from atan2 to degrees.
   */
  private final double RAD2DEG = 57.29577951308232;
  private ms blockIconHitFront;
  private ms blockIconHitBack;
  private ms blockIconHitRight;
  private ms blockIconHitLeft;
  /**
   * Each search loop runs from p-35 to p+34: 70 values per axis, so at most 343,000 positions.
   */
  private final int RADIUS = 35;
  
  public ItemItemFinder(int ID)
  {
    // IDs above 512 are lowered by 256, so 600 becomes 344; smaller IDs pass through unchanged.
    super(ID > 512 ? ID - 256:ID);
    a(RenraRia.tabRenraRia);
  }
  
  @Override
  public void a(mt iconReg)
  {
    this.cz = iconReg.a("renraria:" + this.a().substring(5) + "NoHit");
    this.blockIconHitFront = iconReg.a("renraria:" + this.a().substring(5) + "FrontHit");
    this.blockIconHitBack = iconReg.a("renraria:" + this.a().substring(5) + "BackHit");
    this.blockIconHitRight = iconReg.a("renraria:" + this.a().substring(5) + "RightHit");
    this.blockIconHitLeft = iconReg.a("renraria:" + this.a().substring(5) + "LeftHit");
  }
  
  public static void registerRecipes()
  {
    GameRegistry.addRecipe(new ye(RenraRia.itemFinder, 1), new Object[]{"DID", "IRI", "AGA", 'I', yc.r, 'D', yc.p, 'R', yc.aE, 'A', PixelmonItems.aluminiumPlate, 'G', aqz.bv});
  }
  
  @Override
  public ms b_(int dmg)
  {
    if (dmg == 0)
      return this.cz;
    else if (dmg == 1)
      return this.blockIconHitFront;
    else if (dmg == 2)
      return this.blockIconHitBack;
    else if (dmg == 3)
      return this.blockIconHitRight;
    else if (dmg == 4)
       return this.blockIconHitLeft;
    
    return this.cz;
  }
  
  public ye a(ye itemStack, abw world, uf player)
  {
    // Searching and code changes happen only when world.I is false; otherwise the stack is
    // returned untouched.
    if (!world.I)
    {
      int px = player.b().a;
      int py = player.b().b;
      int pz = player.b().c;


      boolean hiddenHit = false;
      int hitX = 0, hitY = 0, hitZ = 0;
      
      // Stop at the first hidden chest found in the search cube
      search:
      for (int x = px - RADIUS; x < px + RADIUS; x++)
      {
        for (int z = pz - RADIUS; z < pz + RADIUS; z++)
        {								
          for (int y = py - RADIUS; y < py + RADIUS; y++)
          {									
            asp tile = world.r(x, y, z);

            if (tile instanceof TileEntityPokeChest)
            {
              int meta = world.h(x, y, z);

              if (meta > 4)
              {
                hiddenHit = true;
                hitX = x;
                hitY = y;
                hitZ = z;

                break search;
              }
            }
          }
        }
      }

      if (hiddenHit)
      {
        double angle = getAngle(px, pz, hitX, hitZ, player);
        
        // Brings negative angles into range, so -30 becomes 330.
        if (angle < 0.0) 
          angle = 360.0 + angle;

        int dir = 0;

        // Ranges map to 1 front, 3 right, 2 back and 4 left, which are the icon indices in b_.
        if ((angle >= 315 || angle <= 45) && angle > 0)
        {
          dir = 1;
        }
        else if (angle > 45 && angle <= 135)
        {
          dir = 3;
        }
        else if (angle > 135 && angle <= 225)
        {
          dir = 2;
        }
        else if (angle > 225 && angle < 315)
        {
          dir = 4;
        }

        itemStack.b(dir);
        world.a(player, "random.orb", 0.1F, 1.0F);
      }
      else
      {
        itemStack.b(0);
      }
    } 
    else
    {
      return itemStack;
    }

    return itemStack;
  }

  /**
   * A negative yaw is shifted by 360. The bearing atan2(dx, dz) in degrees is subtracted from 360
   * minus yaw, then reduced mod 360 and lowered by 10. Example: yaw -90 becomes 270; a chest 10
   * blocks along +z gives atan2(0,10)=0, so (360-270-0)%360-10 = 80, which selects dir 3.
   */
  private double getAngle(int px, int pz, int hitX, int hitZ, uf player)
  {
    float yaw = player.A;
    if (yaw < 0)
      // + add the forward direction and value will be between 0 - 360
      yaw = 180 + yaw + 180; 

    // calculate the angle to Y
    return ((360 - yaw - (Math.atan2(hitX - px, hitZ - pz) * RAD2DEG)) % 360) - 10;
  }
}
