// Stand-in for Pixelmon's PixelmonItemsHeld: the held items RenraRia names.
package pixelmon.config;

import unnamed.yc;

public class PixelmonItemsHeld
{
	public static yc luckyEgg, expShare, choiceBand, choiceScarf, choiceSpectacles, machoBrace, powerWeight,
		powerBracer, powerBelt, powerLens, powerBand, powerAnklet;
}
