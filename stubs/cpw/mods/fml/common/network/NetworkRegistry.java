// Stand-in for FML's NetworkRegistry: keeps the connection handlers.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.List;

public class NetworkRegistry
{
	private static final NetworkRegistry INSTANCE = new NetworkRegistry();
	public final List<IConnectionHandler> connectionHandlers = new ArrayList<IConnectionHandler>();

	public static NetworkRegistry instance()
	{
		return INSTANCE;
	}

	/**
	 * Stores and prints only; FML's registry also notifies them.
	 */
	public void registerConnectionHandler(IConnectionHandler handler)
	{
		connectionHandlers.add(handler);
		System.out.println("registered connection handler " + handler.getClass().getName());
	}
}
