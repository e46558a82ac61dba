// Stand-in for Pixelmon's PixelmonItemsPokeballs: the Poke Balls RenraRia names.
package pixelmon.config;

import unnamed.yc;

public class PixelmonItemsPokeballs
{
	public static yc pokeBall, ultraBall, greatBall, masterBall, levelBall, moonBall, friendBall, loveBall,
		safariBall, heavyBall, fastBall, repeatBall, timerBall, nestBall, netBall, diveBall,
		luxuryBall, healBall, duskBall, premierBall;
}
