// Stand-in for Minecraft 1.6.4's EnumChatFormatting (a): the colour codes the mod uses.
package unnamed;

public enum a
{
	e('4'), k('a'), m('c'), p('f');

	private final char code;

	a(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
