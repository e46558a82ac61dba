// Stand-in for Pixelmon's PixelmonItemsTMs: its TMs.
package pixelmon.config;

import unnamed.yc;

public class PixelmonItemsTMs
{
	public static yc[] TMs;
}
