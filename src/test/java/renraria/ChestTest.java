/*
 * Runs whole games in a separate JVM through Game and checks the printed text. It covers claiming,
 * each chest mode, hidden chests and fixed drops, the owner's controls, a long timer, claim
 * removal and reloading. Each test passes its actions as lines for the runner, some write the
 * config first, and count tells how often a text appears.
 */
package renraria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import renraria.data.ClaimInfo;

public class ChestTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static int count(String out, String text)
	{
		// text is a regex, and the limit -1 keeps trailing empty parts, so n matches give n + 1
		// parts even at the end of out, e.g. "a x b x" split on "x" gives three parts, so a count
		// of 2.
		return out.split(text, -1).length - 1;
	}

	@Test
	public void anotherPlayerClaimsLootAndFirstComeFirstServedRemovesTheChest() throws Exception
	{
		String out = Game.server(tmp.newFolder("game"), "place alice 0 64 0 pokeChest 0", "right bob 0 64 0", "chests");
		// The back-reference \1 makes the chat message name the same item as the drop line, and
		// the match ending at the achievement means the chests action listed nothing, since the
		// chest was removed.
		assertTrue(out.matches("(?s).*removed pokeChest at 0,64,0\ndrop 1 (\\w+) at 0,64,0\nbob sees: You found 1 \\1!\n"
				+ "sound renraria:itemObtained for bob\nbob gets achievement NormalRenraRiaChieve\n"));
	}

	@Test
	public void theModeDecidesWhoMayClaimAgain() throws Exception
	{
		File dir = tmp.newFolder("game");
		Game.configure(dir, "[Spawn]", "Timed Loot (seconds)=1");
		// Unlimited, then Limit 1, then Timed.
		String out = Game.server(dir, "place alice 0 64 0 pokeChest 0", "left alice 0 64 0",
				"right bob 0 64 0", "right bob 0 64 0", "left alice 0 64 0",
				"right carol 0 64 0", "right carol 0 64 0", "left alice 0 64 0",
				"right dave 0 64 0", "right dave 0 64 0", "wait 1.5", "right dave 0 64 0");
		// Alice's first left click turns First Come, First Served into Unlimited, so bob finds
		// loot twice; her second turns it into Limit 1, so carol's second try is refused; her
		// third turns it into Timed, and dave is refused once, then finds loot again after the 1.5
		// s wait passes the 1 s timer.
		assertEquals(2, count(out, "bob sees: You found"));
		assertEquals(1, count(out, "carol sees: You found"));
		assertEquals(1, count(out, "carol sees: You've already claimed this loot!"));
		assertEquals(2, count(out, "dave sees: You found"));
		assertEquals(1, count(out, "dave sees: You've already claimed this timed loot! Try again later!"));
		// The chest left First Come, First Served before anyone claimed it, so no mode here
		// removes it.
		assertFalse(out.contains("removed"));
	}

	@Test
	public void hiddenChestsGiveTheHiddenAchievementAndAFixedDropWins() throws Exception
	{
		File dir = tmp.newFolder("game");
		Game.configure(dir, "[Spawn]", "Default Spawn Mode (FCFS=0, PL1D=1, PUD=2, TIMED=3)=2");
		String out = Game.server(dir, "place alice 0 64 0 masterChest 0", "right alice 0 64 0", "right bob 0 64 0",
				"hold alice leafStone", "right alice 0 64 0", "right bob 0 64 0");
		// Mode 2 lets everyone claim again and again; alice's first right click on her own chest
		// hides it, so bob's claims earn the hidden achievement, and after alice sets leafStone,
		// bob's last drop is that item.
		assertTrue(out.contains("bob gets achievement HiddenRenraRiaChieve"));
		assertTrue(out.contains("alice sees: Custom Poke Chest Set: leafStone"));
		assertTrue(out.endsWith("bob sees: You found 1 leafStone!\nsound renraria:itemObtained for bob\nbob gets achievement HiddenRenraRiaChieve\n"));
	}

	@Test
	public void ownerPlacesHidesHandsOverAndCyclesTheMode() throws Exception
	{
		String out = Game.server(tmp.newFolder("game"), "place alice 0 64 0 pokeChest 90", "chests",
				"right alice 0 64 0", "right alice 0 64 0", "right alice 0 64 0",
				"left alice 0 64 0", "left alice 0 64 0", "left alice 0 64 0", "left alice 0 64 0",
				"left bob 0 64 0", "sneak alice on", "right alice 0 64 0", "chests", "right alice 0 64 0");
		// Yaw 90 gives facing 4, and a new chest starts as First Come, First Served, owned by the
		// player who placed it.
		assertTrue(out.contains("pokeChest at 0,64,0 meta 4 {chestOneTime=true, claims=, customDrop=0, dropOneTime=true, grotto=false, id=entityPokeChest, owner=alice,"));
		assertTrue(out.contains("alice sees: Poke Chest Visibility: Hidden\nalice sees: Poke Chest Visibility: Normal\nalice sees: Poke Chest Visibility: Hidden\n"
				+ "alice sees: Chest Mode: Permanent, Unlimited Drops\nalice sees: Chest Mode: Permanent, Limit 1 Drop\n"
				+ "alice sees: Chest Mode: Timed Drops\nalice sees: Chest Mode: First Come, First Served\n"
				+ "alice sees: Block owner changed to server!\n"));
		// Three right clicks toggle the visibility and leave it hidden, and four left clicks go
		// through every mode back to First Come, First Served. Bob, not the owner, prints nothing
		// between them, and sneaking alice hands the chest to the server, so the listing shows
		// meta 14, facing 4 plus 10, and owner -1.
		assertTrue(out.contains("pokeChest at 0,64,0 meta 14 {chestOneTime=true, claims=, customDrop=0, dropOneTime=true, grotto=false, id=entityPokeChest, owner=-1,"));
		// Handed over, the chest is claimed by its former owner like anyone else.
		assertTrue(out.contains("alice sees: You found 1"));
	}

	@Test
	public void aTimeOfAMonthStillHoldsTheClaimerBack() throws Exception
	{
		File dir = tmp.newFolder("game");
		Game.configure(dir, "[Spawn]", "Timed Loot (seconds)=2592000", "Default Spawn Mode (FCFS=0, PL1D=1, PUD=2, TIMED=3)=3");
		String out = Game.server(dir, "place alice 0 64 0 pokeChest 0", "right bob 0 64 0", "right bob 0 64 0");
		// 2592000 seconds is 2,592,000,000 ms, above the int limit of 2,147,483,647, yet a claim
		// only moments old must still be refused.
		assertTrue(out.endsWith("bob sees: You've already claimed this timed loot! Try again later!\n"));
	}

	@Test
	public void removingAClaimDropsEveryEntryOfThePlayer()
	{
		ArrayList<String> claims = new ArrayList<String>(Arrays.asList("bob:1", "Bob:2", "carol:3"));
		// Bob's entries go whatever the case of the name, and the assertion checks the list that
		// removeClaim returns.
		assertEquals(Arrays.asList("carol:3"), ClaimInfo.removeClaim(claims, "bob"));
	}

	@Test
	public void chestsKeepTheirStateWhenReloaded() throws Exception
	{
		String out = Game.server(tmp.newFolder("game"), "place alice 0 64 0 ultraChest 0", "right alice 0 64 0",
				"left alice 0 64 0", "left alice 0 64 0", "right bob 0 64 0", "hold alice rareCandy", "right alice 0 64 0",
				"chests", "reload", "chests", "right bob 0 64 0");
		// The runner prints this line between the two listings, so listed[0] holds the output
		// before reloading and listed[1] the output after it.
		String[] listed = out.split("reloaded 1 tile entities\n");
		// lastIndexOf skips earlier lines that also name the chest and starts at the listing
		// itself.
		String before = listed[0].substring(listed[0].lastIndexOf("ultraChest at"));
		// Alice hid the chest, so meta 13 is facing 3 plus 10, and her two left clicks went from
		// First Come, First Served through Unlimited to Limit 1, which keeps the chest but allows
		// one drop per player.
		assertTrue(before.contains("meta 13 {chestOneTime=false, claims=bob:"));
		assertTrue(before.contains("customDrop=10256, dropOneTime=true, grotto=false, id=entityPokeChest, owner=-1, timeEnabled=false, type=ULTRABALL,"));
		// The listing after reloading must match the earlier one exactly, and bob, still on the
		// claim list, is refused under Limit 1.
		assertTrue(listed[1].startsWith(before + "bob sees: You've already claimed this loot!"));
	}
}
