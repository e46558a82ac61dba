// Stand-in for Pixelmon's PixelmonItems: the items RenraRia names.
package pixelmon.config;

import unnamed.yc;

public class PixelmonItems
{
	public static yc rareCandy, potion, superPotion, hyperPotion, maxPotion, ether, maxEther, elixir,
		maxElixir, fullRestore, antidote, parlyzHeal, awakening, burnHeal, iceHeal, fullHeal,
		fireStone, waterStone, moonStone, thunderStone, leafStone, aluminiumPlate;
}
