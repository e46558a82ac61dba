// Stand-in for Forge's EventBus: a posted event goes to the @ForgeSubscribe methods of every object
// registered that take it.
package net.minecraftforge.event;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> listeners = new ArrayList<Object>();

	public void register(Object listener)
	{
		listeners.add(listener);
	}

	/**
	 * Returns nothing and lets reflection errors out, unlike Forge's post, which returns whether
	 * the event was cancelled.
	 */
	public void post(Object event) throws ReflectiveOperationException
	{
		for (Object listener : listeners)
		{
			call(listener, ForgeSubscribe.class, event);
		}
	}

	/** Calls each method of the target marked so that takes the event. */
	public static void call(Object target, Class<? extends Annotation> marker, Object event) throws ReflectiveOperationException
	{
		for (Method method : target.getClass().getMethods())
		{
			if (method.isAnnotationPresent(marker) && method.getParameterTypes()[0].isInstance(event))
			{
				method.invoke(target, event);
			}
		}
	}
}
