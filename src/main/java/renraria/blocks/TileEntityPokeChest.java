/*
 * Holds one chest's tier, owner, mode flags, claim list, fixed drop and grotto mark, and answers
 * the claim questions from them. Callers ask shouldBreakBlock and canClaim, then record a claim
 * with addClaimer. b writes every field under its own key and a reads each one back under the same
 * key, so a field added to one must be added to the other.
 */
package renraria.blocks;

import java.util.ArrayList;
import java.util.Arrays;

import renraria.data.ClaimInfo;
import renraria.worldGen.WorldGenPokeChest;

import unnamed.asp;
import unnamed.by;

/**
 * A chest's state: its tier, its owner ("-1" is the server), its mode flags, who claimed it and
 * when, its fixed drop and whether it stands in a grotto.
 */
public class TileEntityPokeChest extends asp
{
	public enum Type
	{
		/**
		 * The ordinal picks the renderer's texture and the name is what b stores, so reordering
		 * these changes the art and renaming one stops saved chests of that tier from loading.
		 */
		POKEBALL, ULTRABALL, MASTERBALL
	}

	private Type type = Type.POKEBALL;
	private String owner = "-1";

	// A new chest starts in the config's Default Spawn Mode.
	private boolean chestOneTime = WorldGenPokeChest.chestOneTime;
	private boolean dropOneTime = WorldGenPokeChest.dropOneTime;
	private boolean timeEnabled = WorldGenPokeChest.timeEnabled;

	// "player:millis" entries, as ClaimInfo reads them.
	private ArrayList<String> claims = new ArrayList<String>();

	// 0 when the chest has no fixed drop.
	private int customDropID = 0;
	private boolean grotto = false;

	public Type getType()
	{
		return type;
	}

	public void setType(Type type)
	{
		this.type = type;
	}

	public String getOwner()
	{
		return owner;
	}

	public void setOwner(String owner)
	{
		this.owner = owner;
	}

	public boolean getChestMode()
	{
		return chestOneTime;
	}

	public void setChestOneTime(boolean chestOneTime)
	{
		this.chestOneTime = chestOneTime;
	}

	public boolean getDropMode()
	{
		return dropOneTime;
	}

	public void setDropOneTime(boolean dropOneTime)
	{
		this.dropOneTime = dropOneTime;
	}

	public boolean isTimeEnabled()
	{
		return timeEnabled;
	}

	public void setTimeEnabled(boolean timeEnabled)
	{
		this.timeEnabled = timeEnabled;
	}

	/**
	 * First Come, First Served: the chest goes away at the first claim.
	 */
	public boolean shouldBreakBlock()
	{
		return chestOneTime;
	}

	/**
	 * When drops are not one-time, every player may claim at any time and the list is never
	 * consulted; otherwise the list and the timed flag go to ClaimInfo, which decides.
	 */
	public boolean canClaim(String player)
	{
		return !dropOneTime || ClaimInfo.canClaim(claims, player, timeEnabled);
	}

	public void removeClaimer(String player)
	{
		ClaimInfo.removeClaim(claims, player);
	}

	public void addClaimer(String player)
	{
		// Each claim appends a new entry stamped with the current time, e.g. bob at 5000 ms gives
		// "bob:5000"; an earlier entry for the same player stays in the list.
		claims.add(player + ":" + System.currentTimeMillis());
	}

	public void setCustomDropID(int customDropID)
	{
		this.customDropID = customDropID;
	}

	public boolean isCustomDrop()
	{
		return customDropID != 0;
	}

	public int getCustomDrop()
	{
		return customDropID;
	}

	public boolean isGrotto()
	{
		return grotto;
	}

	public void setGrotto(boolean grotto)
	{
		this.grotto = grotto;
	}

	@Override
	public void a(by tag)
	{
		super.a(tag);
		// valueOf throws IllegalArgumentException when the stored name matches no constant.
		type = Type.valueOf(tag.i("type"));
		owner = tag.i("owner");
		chestOneTime = tag.n("chestOneTime");
		dropOneTime = tag.n("dropOneTime");
		timeEnabled = tag.n("timeEnabled");
		// Player names hold no commas.
		claims = new ArrayList<String>(Arrays.asList(tag.i("claims").split(",")));
		// An empty list is saved as an empty string, and splitting that gives one empty entry;
		// removing it leaves an empty list, while "bob:1,carol:2" gives two entries.
		claims.remove("");
		customDropID = tag.e("customDrop");
		grotto = tag.n("grotto");
	}

	@Override
	public void b(by tag)
	{
		super.b(tag);
		// The tier is kept by name, not ordinal, so a can read it back with valueOf.
		tag.a("type", type.name());
		tag.a("owner", owner);
		tag.a("chestOneTime", chestOneTime);
		tag.a("dropOneTime", dropOneTime);
		tag.a("timeEnabled", timeEnabled);
		tag.a("claims", String.join(",", claims));
		tag.a("customDrop", customDropID);
		tag.a("grotto", grotto);
	}
}
