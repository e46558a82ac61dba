/*
 * Ultra-ball chest variant: it keeps BlockPokeChest's behaviour and changes only the TYPE and the
 * visible-chest odds in ChestDrop.
 */
package renraria.blocks;

import pixelmon.config.PixelmonItemsPokeballs;

import renraria.RenraRia;

public class BlockUltraChest extends BlockPokeChest
{

	public BlockUltraChest(int id)
	{
		super(id, TileEntityPokeChest.class);
		TYPE = TileEntityPokeChest.Type.ULTRABALL;
	}

	@Override
	protected int ChestDrop()
	{
		
		// Rolls 1–2000 and only 1287 wins, so a master ball comes 1 time in 2000.
		randomInt = rand.nextInt(2000) + 1;
		
		if(randomInt == 1287)
		{
			return PixelmonItemsPokeballs.masterBall.cv;
		}
		
		randomInt = rand.nextInt(100) + 1;
		
		// Bands on 1–100 give 15% rare, 15% Pokemon, 20% TM, 25% stone and 25% held; an empty list
		// makes nextInt(0) throw.
		if(randomInt <= 15)
		{
			//Rare Item
			return RenraRia.drops.get(rand.nextInt(RenraRia.drops.size()));
		}
		else if(randomInt <= 30)
		{
			//Pokemon Drops
			return RenraRia.PokeDrops.get(rand.nextInt(RenraRia.PokeDrops.size()));
		}
		else if(randomInt <= 50)
		{
			//Tm Drops
			return RenraRia.TMDrops.get(rand.nextInt(RenraRia.TMDrops.size()));
		}
		else if(randomInt <= 75)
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
