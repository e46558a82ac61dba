// Stand-in for Minecraft 1.6.4's EntityPlayer (uf): a named player who may sneak and hold an item, and
// who prints the chat lines and achievements given to them.
package unnamed;

import cpw.mods.fml.common.network.Player;

public abstract class uf extends of implements Player
{
	public String bu;
	public boolean sneaking;
	public ye held;

	protected uf(String name)
	{
		bu = name;
		v = 64;
	}

	@Override
	public String an()
	{
		return bu;
	}

	public boolean ah()
	{
		return sneaking;
	}

	public ye by()
	{
		return held;
	}

	public t b()
	{
		return new t(ls.c(u), ls.c(v), ls.c(w));
	}

	public void a(String chat)
	{
		System.out.println(bu + " sees: " + chat);
	}

	/**
	 * Only prints and ignores the amount, where the game's player adds it to its statistics.
	 */
	public void a(ko achievement, int amount)
	{
		System.out.println(bu + " gets achievement " + achievement.key);
	}
}
