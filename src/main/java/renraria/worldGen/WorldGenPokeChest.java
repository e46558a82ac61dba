/*
 * Turns the config's spawn rate and mode into a chance and three default flags, which new tile
 * entities copy when they are created. On each new chunk it rolls for a chest, picks its tier,
 * visibility and facing, and sets it on the ground. setRatesAndModes must run before chunks
 * generate; until then the chance stays one chunk in 20 and the mode stays First Come, First
 * Served.
 */
package renraria.worldGen;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import renraria.RenraRia;
import renraria.data.ClaimInfo;
import renraria.data.Log;

import unnamed.abw;
import unnamed.ado;
import unnamed.aqz;

/**
 * Places at most one chest in a new chunk, by the chance that the Chest Spawn Rate gives.
 */
public class WorldGenPokeChest implements IWorldGenerator
{
	/**
	 * A chest in one chunk of this many.
	 */
	private static int chance = 20;

	/**
	 * The mode flags that a new chest starts with, from the Default Spawn Mode.
	 */
	public static boolean chestOneTime = true;
	public static boolean dropOneTime = true;
	public static boolean timeEnabled = false;

	public static void setRatesAndModes()
	{
		// Minimal, Normal, More, Extreme: one chunk in 50, 20, 8 or 2.
		chance = new int[] {50, 20, 8, 2}[RenraRia.spawnRate.ordinal()];

		// FCFS: chest and drop one-time. PL: drop one-time. PU: neither. TIMED: drop one-time, timed.
		chestOneTime = RenraRia.spawnMode == RenraRia.Modes.FCFS;
		dropOneTime = RenraRia.spawnMode != RenraRia.Modes.PU;
		timeEnabled = RenraRia.spawnMode == RenraRia.Modes.TIMED;

		Log.Out(Log.Level.NORMAL, "Chests in one chunk of " + chance + " (" + RenraRia.spawnRate + "), mode "
				+ RenraRia.spawnMode + ", timed loot every " + RenraRia.lootTime + " seconds");
	}

	/**
	 * True when the mod must be disabled.
	 */
	public static boolean Find(String key)
	{
		return !ClaimInfo.isOk();
	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, abw world, ado chunkGenerator, ado chunkProvider)
	{
		// The chance roll comes first, so every chunk draws one number even when both kinds of
		// chest are off.
		if (random.nextInt(chance) != 0 || !(RenraRia.spawnNormal || RenraRia.spawnHidden))
		{
			return;
		}

		int x = chunkX * 16 + random.nextInt(16);
		int z = chunkZ * 16 + random.nextInt(16);

		// Most often a Poke Chest, less often an Ultra Chest, seldom a Master Chest.
		int roll = random.nextInt(100);
		// A roll of 0 to 4 gives a Master Chest (5%), 5 to 24 an Ultra Chest (20%), and 25 to 99 a
		// Poke Chest (75%).
		aqz chest = roll < 5 ? RenraRia.masterChest : roll < 25 ? RenraRia.ultraChest : RenraRia.pokeChest;

		// With normal chests off, every chest is hidden; with both kinds on, a coin flip decides;
		// with hidden chests off, none is hidden.
		boolean hidden = !RenraRia.spawnNormal || (RenraRia.spawnHidden && random.nextBoolean());
		// The facing is 1 to 4 and hiding adds 10, e.g. facing 2 hidden gives 12, which the
		// renderer skips because it is above 4.
		int meta = random.nextInt(4) + 1 + (hidden ? 10 : 0);

		world.f(x, groundY(world, x, z), z, chest.cF, meta, 2);
	}

	/**
	 * The first free height above the ground at x, z.
	 */
	public static int groundY(abw world, int x, int z)
	{
		int y = 255;

		// Walks down from 255 while a gives 0 at the height below, so it stops just above the
		// first non-zero block; a column of zeros gives 0.
		while (y > 0 && world.a(x, y - 1, z) == 0)
		{
			y--;
		}

		return y;
	}
}
