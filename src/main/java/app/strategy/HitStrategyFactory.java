package app.strategy;

import app.inbox.ConnectionManager;
import app.inbox.ListCallback;
import app.inbox.ListCallbackAdapter;
import app.inbox.StrategySwitchMap;

import ie.nordavex.extremepush.network.HitStrategy;

/**
 * Picks how hits reach the connection manager: tags (kind 0) and impressions (kind 1) are sent at
 * once for INSTANT, otherwise batched by a HitStrategy.
 */
public abstract class HitStrategyFactory
{
	public static ListCallback createStrategy(ConnectionManager manager, HitStrategy.Type type, int storeLimit)
	{
		return create(manager, 0, type, storeLimit);
	}

	public static ListCallback createFallbackStrategy(ConnectionManager manager, HitStrategy.Type type, int storeLimit)
	{
		return create(manager, 1, type, storeLimit);
	}

	private static ListCallback create(ConnectionManager manager, int kind, HitStrategy.Type type, int storeLimit)
	{
		ListCallbackAdapter sender = new ListCallbackAdapter(manager, kind);
		if (type != null && StrategySwitchMap.$SwitchMap$ie$imobile$extremepush$network$HitStrategy$Type[type.ordinal()] == 1)
		{
			return sender;
		}
		return new HitStrategy(type == null ? HitStrategy.Type.INSTANT : type, sender, storeLimit);
	}
}
