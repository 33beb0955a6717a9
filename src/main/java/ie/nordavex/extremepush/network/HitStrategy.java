package ie.nordavex.extremepush.network;

import android.app.Activity;

import app.inbox.ListCallback;
import app.log.ActivityLifecycleCallbacks;
import app.utils.ActivityRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Batches hits before they are sent: VISIBILITY collects them until the app goes to the background
 * or the store limit is reached, MANUAL only collects them (up to the limit, oldest dropped).
 * INSTANT hits are not batched (see HitStrategyFactory).
 */
public final class HitStrategy implements ListCallback, ActivityLifecycleCallbacks
{
	public enum Type { INSTANT, VISIBILITY, MANUAL }

	public final Type type;
	public final ListCallback sender;
	public final int storeLimit;
	public final List items = new ArrayList();

	public HitStrategy(Type type, ListCallback sender, int storeLimit)
	{
		this.type = type;
		this.sender = sender;
		this.storeLimit = storeLimit;
		if (type == Type.VISIBILITY) ActivityRegistry.getInstance().callbacks.add(this);
	}

	@Override
	public synchronized void onResult(List list)
	{
		if (list == null) return;
		items.addAll(list);
		if (type == Type.MANUAL)
		{
			while (items.size() > storeLimit) items.remove(0);
		} else if (items.size() >= storeLimit)
		{
			flush();
		}
	}

	public synchronized void flush()
	{
		if (items.isEmpty()) return;
		List batch = new ArrayList(items);
		items.clear();
		sender.onResult(batch);
	}

	@Override
	public void onApplicationStart(Activity activity) {}

	@Override
	public void onApplicationForeground(Activity activity) {}

	@Override
	public void onApplicationBackground()
	{
		flush();
	}

	@Override
	public void onApplicationStop()
	{
		flush();
	}
}
