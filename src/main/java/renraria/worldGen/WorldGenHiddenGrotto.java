/*
 * On a one-in-CHANCE roll, and only while grottos are enabled, picks a corner in the chunk and
 * passes it, with the ground height found there, to one shared HiddenGrotto.
 */
package renraria.worldGen;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import renraria.RenraRia;

import unnamed.abw;
import unnamed.ado;

/**
 * Now and then, more seldom than a chest, builds a grotto on a new chunk's ground.
 */
public class WorldGenHiddenGrotto implements IWorldGenerator
{
	/**
	 * A grotto in one chunk of this many.
	 */
	private static final int CHANCE = 80;

	private HiddenGrotto grotto = new HiddenGrotto();

	@Override
	public void generate(Random random, int chunkX, int chunkZ, abw world, ado chunkGenerator, ado chunkProvider)
	{
		// Because && short-circuits, no number is drawn from random while grottos are off.
		if (RenraRia.spawnGrotto && random.nextInt(CHANCE) == 0)
		{
			// nextInt(8) keeps the corner at offset 0 to 7, so the 9-wide grotto ends at offset 15
			// at most, inside this chunk.
			int x = chunkX * 16 + random.nextInt(8);
			int z = chunkZ * 16 + random.nextInt(8);

			grotto.generate(world, x, WorldGenPokeChest.groundY(world, x, z), z);
		}
	}
}
