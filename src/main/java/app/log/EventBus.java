package app.log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's event bus: post delivers an event, on the posting thread, to every @Subscribe method of
 * the registered objects whose parameter type accepts it. Registering twice has no effect.
 */
public final class EventBus
{
	private static EventBus instance;
	private final List<Object> subscribers = new ArrayList<>();

	public static synchronized EventBus getInstance()
	{
		if (instance == null) instance = new EventBus();
		return instance;
	}

	public synchronized void register(Object subscriber)
	{
		if (subscriber == null) return;
		for (Object s : subscribers) if (s == subscriber) return;
		subscribers.add(subscriber);
	}

	public synchronized void unregister(Object subscriber)
	{
		subscribers.remove(subscriber);
	}

	public void post(Object event)
	{
		if (event == null) return;
		List<Object> targets;
		synchronized (this) { targets = new ArrayList<>(subscribers); }
		for (Object target : targets)
		{
			for (Method method : target.getClass().getMethods())
			{
				if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1
					&& method.getParameterTypes()[0].isInstance(event))
				{
					try
					{
						method.invoke(target, event);
					} catch(Exception e)
					{
						Logger.logException("EventBus", e);
					}
				}
			}
		}
	}
}
