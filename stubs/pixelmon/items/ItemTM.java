// Stand-in for Pixelmon's ItemTM.
package pixelmon.items;

import unnamed.yc;

public class ItemTM extends yc
{
	public ItemTM(int id)
	{
		super(id);
	}
}
