/*
 * Master-ball chest variant: it keeps BlockPokeChest's behaviour but overrides ChestDrop, which
 * visible chests use, with far better odds.
 */
package renraria.blocks;

import pixelmon.config.PixelmonItemsPokeballs;

import renraria.RenraRia;

public class BlockMasterChest extends BlockPokeChest
{
	
	public BlockMasterChest(int id)
	{
		super(id, TileEntityPokeChest.class);
		TYPE = TileEntityPokeChest.Type.MASTERBALL;
	}
	
	@Override
	protected int ChestDrop()
	{
		// Rolls 1–250 and only 194 wins, so a master ball comes 1 time in 250 before the banded
		// roll.
		randomInt = rand.nextInt(250) + 1;
		
		if(randomInt == 194)
		{
			return PixelmonItemsPokeballs.masterBall.cv;
		}
		
		//Generate loot
		randomInt = rand.nextInt(100) + 1;
		
		// Bands on 1–100 give 5% rare, 5% Pokemon, 15% TM, 35% stone and 40% held; an empty list
		// makes nextInt(0) throw.
		if(randomInt <= 5)
		{
			//Rare Item
			return RenraRia.drops.get(rand.nextInt(RenraRia.drops.size()));
		}
		else if(randomInt <= 10)
		{
			//Pokemon Drops
			return RenraRia.PokeDrops.get(rand.nextInt(RenraRia.PokeDrops.size()));
		}
		else if(randomInt <= 25)
		{
			//Tm Drops
			return RenraRia.TMDrops.get(rand.nextInt(RenraRia.TMDrops.size()));
		}
		else if(randomInt <= 60)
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

}
