/*
 * Fills every column of a SIZE by SIZE square: grass under the floor, leaves for the walls and
 * roof, and 0 for the space inside. It then sets a chest two blocks in from the corner and marks
 * its tile entity as a grotto chest.
 */
package renraria.worldGen;

import renraria.RenraRia;
import renraria.blocks.TileEntityPokeChest;

import unnamed.abw;

/**
 * A grotto: a 9 by 9 room of leaves on a grass floor, with an opening in its south wall and a Poke
 * Chest inside that gives the grotto achievement.
 */
public class HiddenGrotto
{
	private static final int GRASS = 2;
	private static final int LEAVES = 18;
	private static final int SIZE = 9;
	private static final int HEIGHT = 4;

	/**
	 * Builds the grotto from its corner x, z; y is the height one stands at inside it.
	 */
	public void generate(abw world, int x, int y, int z)
	{
		for (int i = 0; i < SIZE; i++)
		{
			for (int k = 0; k < SIZE; k++)
			{
				boolean wall = i == 0 || i == SIZE - 1 || k == 0 || k == SIZE - 1;
				// SIZE / 2 is 4, so the opening is the middle block of the wall at k = 8.
				boolean opening = i == SIZE / 2 && k == SIZE - 1;

				world.c(x + i, y - 1, z + k, GRASS);

				for (int j = 0; j <= HEIGHT; j++)
				{
					// The layer j = HEIGHT is all leaves and so forms the roof; the opening skips
					// j 0 and 1, which makes it two blocks high.
					boolean leaves = j == HEIGHT || (wall && !(opening && j < 2));
					world.c(x + i, y + j, z + k, leaves ? LEAVES : 0);
				}
			}
		}

		// Off the middle, where the player who spawned it stands.
		world.f(x + 2, y, z + 2, RenraRia.pokeChest.cF, 1, 2);
		((TileEntityPokeChest) world.r(x + 2, y, z + 2)).setGrotto(true);
	}
}
