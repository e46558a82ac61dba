/*
 * Defines a chest block whose tile entity holds an owner, claimers and drop modes. When a
 * non-owner opens it, a drop is read or rolled (ChestDrop or HiddenDrop, chosen by whether meta
 * marks the chest hidden), stored in dropID, passed through c(world, x, y, z, 0, 0) and announced.
 * When the owner opens it, the chest is configured instead: shift-click hands it to "-1", a held
 * customItems entry fixes the drop, and anything else toggles hidden. A separate player hook
 * cycles the drop mode. Subclasses change only the TYPE given to new tile entities and the
 * ChestDrop odds.
 */
package renraria.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import pixelmon.config.PixelmonItemsPokeballs;

import renraria.RenraRia;
import renraria.achievement.RenraRiaAchievements;

import unnamed.abw;
import unnamed.akc;
import unnamed.amw;
import unnamed.asp;
import unnamed.asx;
import unnamed.ls;
import unnamed.ms;
import unnamed.mt;
import unnamed.of;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;

public class BlockPokeChest extends amw
{

	/**
	 * Instantiated by reflection in b(abw) for every new tile entity, so it needs a no-argument
	 * constructor and must be a TileEntityPokeChest.
	 */
	private Class pokeChestTileEntityClass;
	/**
	 * Subclasses overwrite this after super() returns; that works because it is read only later,
	 * when b(abw) builds a tile entity.
	 */
	protected TileEntityPokeChest.Type TYPE = TileEntityPokeChest.Type.POKEBALL;
	
	//Block Icons
	private ms blockIconHidden;
	
	//Drop Integers
	protected Random rand = new Random();
	/**
	 * One field shared by every chest of this block instance; it holds the last chosen drop, and
	 * a(meta, random, fortune) returns it.
	 */
	private int dropID = this.cF;
	private String itemName = "Poke Chest";
	protected int randomInt = 0;
	
	//Block Owner
	private int owner = 0;

	private double xVel = 0.1D;
    private double yVel = 0.2D;
    private double zVel = 0.1D;
	
	public BlockPokeChest(int id, Class tileEntityClass)
	{
		super(id, akc.s);
		this.a(RenraRia.tabRenraRia);
		this.pokeChestTileEntityClass = tileEntityClass;
		cL = true;
	}
	
	/**
	 * Visible-chest table: a roll of 1–3000 gives the master ball only on 1975 (1 in 3000);
	 * otherwise bands on 1–100 give 35% rare, 25% Pokemon, 15% TM, 15% stone and 10% held.
	 */
	protected int ChestDrop()
	{
		
		//Generate loot
		randomInt = rand.nextInt(3000) + 1;
		
		if(randomInt == 1975)
		{
			return PixelmonItemsPokeballs.masterBall.cv;
		}
			
		randomInt = rand.nextInt(100) + 1;
		
		if(randomInt <= 35)
		{
			//Rare Item
			return RenraRia.drops.get(rand.nextInt(RenraRia.drops.size()));
		}
		else if(randomInt <= 60)
		{
			//Pokemon Drops
			return RenraRia.PokeDrops.get(rand.nextInt(RenraRia.PokeDrops.size()));
		}
		else if(randomInt <= 75)
		{
			//Tm Drops
			return RenraRia.TMDrops.get(rand.nextInt(RenraRia.TMDrops.size()));
		}
		else if(randomInt <= 90)
		{
			//Stone Drops
			return RenraRia.StoneDrops.get(rand.nextInt(RenraRia.StoneDrops.size()));
		}
		else
		{
			//Held Drops
			return RenraRia.HeldDrops.get(rand.nextInt(RenraRia.HeldDrops.size()));
		}		
	}
	
	
	/**
	 * Hidden-chest table, weighted toward common items: 1 in 1000 master ball, then 30% held, 30%
	 * stone, 20% TM, 10% Pokemon and 10% rare.
	 */
	private int HiddenDrop()
	{
		
		//Generate loot
		randomInt = rand.nextInt(1000) + 1;
		
		if(randomInt == 669)
		{	
			return PixelmonItemsPokeballs.masterBall.cv;
		}
			
		randomInt = rand.nextInt(100) + 1;
		
		if(randomInt <= 30)
		{
			//Held Drops
			return RenraRia.HeldDrops.get(rand.nextInt(RenraRia.HeldDrops.size()));
		}
		else if(randomInt <= 60)
		{
			//Stone Drops
			return RenraRia.StoneDrops.get(rand.nextInt(RenraRia.StoneDrops.size()));
		}
		else if(randomInt <= 80)
		{
			//Tm Drops
			return RenraRia.TMDrops.get(rand.nextInt(RenraRia.TMDrops.size()));
		}
		else if(randomInt <= 90)
		{
			//Pokemon Drops
			return RenraRia.PokeDrops.get(rand.nextInt(RenraRia.PokeDrops.size()));
		}
		else
		{
			return RenraRia.drops.get(rand.nextInt(RenraRia.drops.size()));
		}
		
	}
	private int getRandomDrop(int meta)
	{
		// Reseeds from System.nanoTime() on every roll, so the shared Random restarts from the
		// clock at each claim.
		rand.setSeed(System.nanoTime());
	
		// Placement writes meta 1–4 and toggling adds or subtracts 10, so 1–4 means visible and
		// 11–14 hidden; the cut at 4 picks the table.
		if(meta <= 4)
		{
			return ChestDrop();
		}
		
		return HiddenDrop();
	}
	
	//Icons
	@Override
    public void a(mt iconReg)
    {
        // The texture name is "renraria:" plus a() without its first five characters plus "Front";
        // all hidden chests share "renraria:hidden".
        this.cW = iconReg.a("renraria:" + a().substring(5) + "Front");
        this.blockIconHidden = iconReg.a("renraria:hidden");
    }
	
	//Find Face to render
	@Override
	public ms a(int side, int metadata)
	{
		// Any hidden meta shows the hidden icon on every side; visible metas all return cW
		// whatever the side.
		if(metadata > 4)
		{
			return blockIconHidden;
		}
		
		int frontFace = 4;
		
		if(metadata == 2)
		{
			frontFace = 4;
		}
		
		if(metadata == 4)
		{
			frontFace = 5;
		}

		if(metadata == 3)
		{
			frontFace = 2;
		}

		if(metadata == 1)
		{
			frontFace = 3;
		}

		return cW;
	}
	
	@Override
    public int a(int meta, Random random, int fortune)
    {
        // Ignores meta and fortune and returns what the last claim stored, or the initial cF
        // before any claim.
        return this.dropID;
    }
	
	//Open the chest
	@Override
	public boolean a(abw world, int x, int y, int z, uf player, int par6, float par7, float par8, float par9)
	{
		// All chest logic runs only when world.I is false; the method returns true in both cases.
		if(!world.I)
		{
		    TileEntityPokeChest te = (TileEntityPokeChest) world.r(x, y, z);
		    
		    String blockOwner = te.getOwner();
		    
		    String playerID = player.bu;
		    
		    //Player is not the owner
		    if(!playerID.equalsIgnoreCase(blockOwner))
		    {
				 // Meta is read before world.i may run, so the loot table follows the chest as it
				 // was when clicked.
				 int meta = world.h(x, y, z);
				 
				 if(te.shouldBreakBlock())
				 {
					 world.i(x, y, z);
				 }
				 
				//Player can claim block
				if(te.canClaim(playerID))
				{
					//Current Block drop is custom
					if(te.isCustomDrop())
					{	 
						dropID = te.getCustomDrop();
					}
					//Implement Block Meta
					else 
					{
						 dropID = getRandomDrop(meta);
					}
					
					itemName = yc.g[dropID].a().substring(5);
					
					//Achievements
					if(dropID == PixelmonItemsPokeballs.masterBall.cv)
					{
						player.a(RenraRiaAchievements.masterBallChieve, 1);
					}

					if(te.isGrotto())
					{
						player.a(RenraRiaAchievements.grottoChieve, 1);
					}
					
					// dropID is already assigned before c(world, x, y, z, 0, 0) runs, and a(meta,
					// random, fortune) returns that field; the claimer is removed before that call
					// and re-added after it.
					te.removeClaimer(playerID);
					
					this.c(world, x, y, z, 0, 0);
					
					te.addClaimer(playerID);
					
					//Message
					player.a("You found 1 " + itemName + "!");
					world.a(player, "renraria:itemObtained", 0.2F, 1.0F);
					
					// Hidden chests (meta above 4) pass hiddenLootChieve and visible ones
					// normalLootChieve; this comes after the master-ball and grotto checks.
					if(meta > 4)
					{
						player.a(RenraRiaAchievements.hiddenLootChieve, 1);
					}
					else
					{
						player.a(RenraRiaAchievements.normalLootChieve, 1);
					}
				}
				else if(te.isTimeEnabled())
				{
					player.a("You've already claimed this timed loot! Try again later!");
				}
				else
				{
					player.a("You've already claimed this loot!");
				}
		   }
		    //Player is the owner
		   else
		   {
				// After an owner shift-click the stored owner is "-1", so the former owner takes
				// the claim path on later clicks unless their id is "-1".
				if(RenraRia.proxy.isShiftClick(player))
				{
					te.setOwner("-1");
					player.a("Block owner changed to server!");
				}
				else
				{
					if(player.by() != null)
					{
						
						// Only items in RenraRia.customItems become a fixed drop, and setting one
						// also hands the chest to "-1".
						if(RenraRia.customItems.contains(player.by().d))
						{
							//Set block's drop to current equipped item
							te.setCustomDropID(player.by().d);

							String name = yc.g[player.by().d].a().substring(5);
							// Setting a custom drop also makes "-1" the owner, so the player loses
							// this configuration path at once.
							te.setOwner("-1");
							player.a("Custom Poke Chest Set: " + name);
						}
						else
						{
							
							//Set meta for block
							int curMeta = world.h(x, y, z);
							
							String metaMode = "";
							
							//Block is currently hidden
							if(curMeta > 4)
							{
								//set block to not hidden
								world.b(x, y, z, curMeta - 10, 2);
								metaMode = "Normal";
							}
							else
							{
								//set block to hidden
								world.b(x, y, z, curMeta + 10, 2);
								metaMode = "Hidden";
							}

							player.a("Poke Chest Visibility: " + metaMode);
						}
					}
					else
					{
						//Set meta for block
						int curMeta = world.h(x, y, z);
						
						String metaMode = "";
						
						//Block is currently hidden
						if(curMeta > 4)
						{
							//set block to not hidden
							world.b(x, y, z, curMeta - 10, 2);
							metaMode = "Normal";
						}
						else
						{
							//set block to hidden
							world.b(x, y, z, curMeta + 10, 2);
							metaMode = "Hidden";
						}

						player.a("Poke Chest Visibility: " + metaMode);
					}
						
				}			
			}
		}	
		return true;
	}
	
	
	@Override
	public void a(abw world, int x, int y, int z, of placer, ye stack)
	{
		if(!world.I)
		{
			// When world.I is false, records placer.an() as owner, then stores the facing as meta.
			String playerID = placer.an();
			TileEntityPokeChest te = (TileEntityPokeChest) world.r(x, y, z);
			te.setOwner(playerID);
			
			int face = ls.c(placer.A * 4.0F / 360.0F + 2.5D) & 3;
			// The & 3 keeps the facing in 0–3 and the +1 stores meta 1–4, so every placed chest
			// starts in the visible range.
			world.b(x, y, z, face + 1, 2);
		}
	}
	
	@Override
	public void a(abw world, int x, int y, int z, uf player)
	{
 
		if(!world.I)
		{
			String playerID = player.bu;
			TileEntityPokeChest te = (TileEntityPokeChest) world.r(x, y, z);
		
			if(playerID.equalsIgnoreCase(te.getOwner()))
			{
				String mode = "";
				
				//Trading chest
				if(te.getChestMode() == false && te.getDropMode() == false && te.isTimeEnabled() == false)
				{
					te.setChestOneTime(false);
					te.setDropOneTime(true);
					te.setTimeEnabled(false);
					mode = "Permanent, Limit 1 Drop";
				}
				//Timed chest	
				else if(te.getChestMode() == false && te.getDropMode() == true && te.isTimeEnabled() == false)
				{
					te.setDropOneTime(true);
					te.setChestOneTime(false);
					te.setTimeEnabled(true);
					mode = "Timed Drops";
				}
				else if(te.isTimeEnabled())
				{							
					te.setTimeEnabled(false);
					te.setDropOneTime(true);
					te.setChestOneTime(true);
					mode = "First Come, First Served";
				}
				//Permanent, unlimited chest
				else if(te.getChestMode() == true && te.getDropMode() == true && te.isTimeEnabled() == false)
				{
					te.setChestOneTime(false);
					te.setDropOneTime(false);
					te.setTimeEnabled(false);
					mode = "Permanent, Unlimited Drops";
				}
				
				player.a("Chest Mode: " + mode);
			}
		}			
	}
	
	//Create Tile Entity
	@Override
	public asp b(abw world)
	{
		// A failure in newInstance or in the cast is rethrown unchecked, so a bad tile entity
		// class fails when the tile entity is created.
		try
		{
			TileEntityPokeChest tileP = (TileEntityPokeChest)this.pokeChestTileEntityClass.newInstance();
			tileP.setType(TYPE);
			return tileP;
		}
		catch (Exception exception)
		{
			throw new RuntimeException(exception);
		}
	}
	
	@Override
	public void b(abw world, int x, int y, int z, Random random)
	{
		
		// Only hidden chests emit the "instantSpell" effect at the block centre, with the base
		// velocities scaled by a random factor of 1.0–1.5.
		if(world.h(x, y, z) > 4)
		{
	        float speed = random.nextFloat() * 0.5F + 1.0F;
	        world.a("instantSpell", x + 0.5D, y + 0.5D, z + 0.5D, this.xVel * speed, this.yVel * speed, this.zVel * speed);
		}
	}
	
	//Render Booleans
	@Override
	public boolean c()
    {
        return false;
    }
	
	@Override
	public boolean b()
    {
        return false;
    }
	
	@Override
	public int d()
    {
        return -1;
    }
	
	//Collision and Bounding
	@Override 
	public asx b(abw world, int x, int y, int z)
	{
		// Resets the bounds before delegating to the superclass.
		setBlockBounds();
		return super.b(world, x, y, z);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public asx c_(abw world, int x, int y, int z)
	{
		setBlockBounds();
		return super.c_(world, x, y, z);
	}
	
	public void setBlockBounds()
	{
		// Across x and z the box runs from 0.29 to 0.72 of the block, and up y from 0 to 0.44.
		a(0.29F, 0F, 0.29F, 0.72F, 0.44F, 0.72F);
	}
}
