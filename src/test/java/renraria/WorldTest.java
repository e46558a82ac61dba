/*
 * Generates ten by ten fresh chunks through the runner under various spawn settings, then counts
 * the listed chests to check rates, tiers, default modes, and hidden or visible metadata. Further
 * tests check grotto building and its achievement, the admin grotto spawner, and the Item Finder's
 * reading of where a hidden chest lies.
 */
package renraria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WorldTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** New land: ten by ten chunks, then the chests in it. */
	private String generate(String... config) throws Exception
	{
		// A folder with no name is new on each call, so one test can generate several worlds.
		File dir = tmp.newFolder();
		Game.configure(dir, config);
		List<String> actions = new ArrayList<String>();
		for (int i = 0; i < 100; i++)
		{
			// i / 10 and i % 10 walk chunks 0,0 to 9,9 row by row, e.g. i = 23 gives "gen 2 3".
			actions.add("gen " + i / 10 + " " + i % 10);
		}
		actions.add("chests");
		return Game.server(dir, actions.toArray(new String[0]));
	}

	private static int count(String out, String regex)
	{
		return out.split(regex, -1).length - 1;
	}

	@Test
	public void newLandGetsChestsOfEachKindAtTheConfiguredRate() throws Exception
	{
		String out = generate("[Spawn]", "Hidden Grotto's Enabled=false", "Chest Spawn Rate (Minimal=0,Normal=1,More=2,Extreme=3)=3",
				"Default Spawn Mode (FCFS=0, PL1D=1, PUD=2, TIMED=3)=1");
		for (String chest : new String[] {"pokeChest", "ultraChest", "masterChest"})
		{
			assertTrue(out.contains("\n" + chest + " at "));
		}
		// Every chest must carry Limit 1's flags and owner -1, and their number must equal the set
		// lines, so no chest may lack them.
		int chests = count(out, "\\w+Chest at \\S+ meta \\d+ \\{chestOneTime=false, claims=, customDrop=0, dropOneTime=true, grotto=false, id=entityPokeChest, owner=-1,");
		assertEquals(count(out, "\nset "), chests);
		// Meta 11 to 14 means hidden and 1 to 4 visible; since a space must follow the single
		// digit, meta 14 does not match [1-4].
		assertTrue(count(out, " meta 1[1-4] \\{") > 0);
		assertTrue(count(out, " meta [1-4] \\{") > 0);

		// Extreme is one chunk in 2 and Minimal one in 50, so the Minimal world must get fewer
		// chests.
		assertTrue(count(generate("[Spawn]", "Hidden Grotto's Enabled=false", "Chest Spawn Rate (Minimal=0,Normal=1,More=2,Extreme=3)=0"), "\nset ") < chests);
	}

	@Test
	public void spawnTogglesChooseHiddenOrVisibleChests() throws Exception
	{
		String hidden = generate("[Spawn]", "Hidden Grotto's Enabled=false", "Normal Chests Enabled=false");
		assertTrue(count(hidden, " meta 1[1-4] \\{") > 0);
		assertEquals(0, count(hidden, " meta [1-4] \\{"));
		String visible = generate("[Spawn]", "Hidden Grotto's Enabled=false", "Hidden Chests Enabled=false");
		assertTrue(count(visible, " meta [1-4] \\{") > 0);
		assertEquals(0, count(visible, " meta 1[1-4] \\{"));
		// With both kinds off, generate returns before setting anything, so no set line appears.
		assertFalse(generate("[Spawn]", "Hidden Grotto's Enabled=false", "Normal Chests Enabled=false", "Hidden Chests Enabled=false").contains("\nset "));
	}

	@Test
	public void newLandGetsAGrottoWhoseChestGivesTheGrottoAchievement() throws Exception
	{
		File dir = tmp.newFolder("game");
		Game.configure(dir, "[Spawn]", "Normal Chests Enabled=false", "Hidden Chests Enabled=false");
		// Chunk 0,0 gets a grotto with its corner at 6,64,1.
		String out = Game.server(dir, "gen 0 0", "chests", "right bob 8 64 3");
		// The chest stands two blocks in from that corner, at 8,64,3.
		assertTrue(out.contains("pokeChest at 8,64,3 meta 1 {chestOneTime=true, claims=, customDrop=0, dropOneTime=true, grotto=true,"));
		assertTrue(out.contains("bob gets achievement GrottoChieve"));

		// configure overwrites the whole file, so this run has every spawn off and gen 0 0 sets
		// nothing.
		Game.configure(dir, "[Spawn]", "Normal Chests Enabled=false", "Hidden Chests Enabled=false", "Hidden Grotto's Enabled=false");
		assertFalse(Game.server(dir, "gen 0 0").contains("\nset "));
	}

	@Test
	public void grottoSpawnerBuildsAGrottoAtThePlayer() throws Exception
	{
		String out = Game.server(tmp.newFolder("game"), "hold admin grottoSpawner", "move admin 100 64 100 0", "use admin", "chests",
				"move admin -99.5 64 -0.5 0", "use admin");
		// At 100,64,100 the corner is four blocks back on x and z, at 96,64,96, and the chest is
		// two in from the corner; at -99.5 and -0.5 the position is floored to -100 and -1 before
		// the 4 is taken off, giving -104,64,-5.
		assertTrue(out.contains("[RENRARIA] Admin Spawned Grotto @ 96,64,96\nset pokeChest at 98,64,98 meta 1\n"));
		// Standing in block -100,64,-1.
		assertTrue(out.contains("[RENRARIA] Admin Spawned Grotto @ -104,64,-5\n"));
		assertTrue(out.contains("pokeChest at 98,64,98 meta 1 {chestOneTime=true, claims=, customDrop=0, dropOneTime=true, grotto=true,"));
	}

	@Test
	public void itemFinderPointsToTheFirstHiddenChest() throws Exception
	{
		String out = Game.server(tmp.newFolder("game"), "craft alice itemFinder", "use alice",
				"place bob 0 64 10 pokeChest 0", "right bob 0 64 10",
				"use alice", "move alice 0 64 20 0", "use alice", "move alice 10 64 10 0", "use alice", "move alice -10 64 10 0", "use alice",
				"move alice 0 64 50 0", "use alice");
		assertTrue(out.contains("alice crafted itemFinder\nalice gets achievement ItemFinderChieve\n"));
		assertTrue(out.contains("alice holds itemFinder with damage 0\n"));
		// Facing south: in front, behind, to the right, to the left; then out of reach.
		List<String> damages = new ArrayList<String>();
		for (String line : out.split("\n"))
		{
			if (line.startsWith("alice holds itemFinder"))
			{
				// The damage is read as the line's last character, which holds only while it stays
				// one digit.
				damages.add(line.substring(line.length() - 1));
			}
		}
		// Before any chest exists the damage is 0; bob's right click hides his own chest, and
		// alice, facing south, then reads 1 to 4 with it ahead, behind, to the right and to the
		// left, and 0 again from 40 blocks away.
		assertEquals("[0, 1, 2, 3, 4, 0]", damages.toString());
	}
}
