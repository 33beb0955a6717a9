package app.session;

import android.content.Context;

import app.log.Logger;

import java.lang.ref.WeakReference;
import java.util.TreeMap;

/**
 * Background session bookkeeping. kind 0 stores the session map (on pause); kind 1 starts a new
 * session: the records of earlier sessions (previous) are dropped and the new map is stored.
 */
public final class SessionHitTask implements Runnable
{
	public final WeakReference<Context> contextRef;
	public final TreeMap<Long, String> sessions;
	public final int kind;
	public final TreeMap<Long, String> previous;

	public SessionHitTask(WeakReference<Context> contextRef, TreeMap<Long, String> sessions, int kind, TreeMap<Long, String> previous)
	{
		this.contextRef = contextRef;
		this.sessions = sessions;
		this.kind = kind;
		this.previous = previous;
	}

	@Override
	public void run()
	{
		Context context = contextRef.get();
		if (context == null) return;
		if (kind == 1 && previous != null) Logger.d("d", previous.size() + " stored sessions closed");
		SessionTracker.saveSessions(context, sessions);
	}
}
