// Stand-in for Minecraft 1.6.4's CreativeTabs (ww): every tab made is kept.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ww
{
	public static final List<ww> tabs = new ArrayList<ww>();
	public final String label;

	public ww(String label)
	{
		this.label = label;
		tabs.add(this);
	}

	public ye getIconItemStack()
	{
		// Always null here, where the game's tab gives a stack of its icon item.
		return null;
	}
}
