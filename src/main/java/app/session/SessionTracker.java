/*
 * Keeps the session map in the preferences as one JSON object under SHARED_SESSIONS, keyed by each
 * session's start second as a decimal string. loadSessions reads that object back into a TreeMap
 * ordered by start time, and saveSessions writes a whole map over it. The static fields hold the
 * current session's state, shared by every caller.
 */
package app.session;

import android.content.Context;

import app.common.AppUtils;
import app.log.Logger;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Session state of the push SDK: the current session's start and the stored session records
 * (start second -> JSON record), kept in the preferences under SHARED_SESSIONS.
 */
public final class SessionTracker
{
	public static WeakReference<Context> contextRef;
	public static int storeLimit = 1000;
	public static long startTime = 0;
	public static boolean sessionActive = false;
	public static boolean skipHits = false;

	private SessionTracker() {}

	public static TreeMap<Long, String> loadSessions(WeakReference<Context> ref)
	{
		TreeMap<Long, String> sessions = new TreeMap<>();
		Context context = ref != null ? ref.get() : null;
		try
		{
			// A missing preference reads as "{}" and gives an empty map.
			JSONObject stored = new JSONObject(AppUtils.getString(context, "SHARED_SESSIONS", "{}"));
			// A key that is not a number throws, ends the loop and is logged. The entries read
			// before it stay in the returned map.
			for (Iterator<String> keys = stored.keys(); keys.hasNext(); )
			{
				String key = keys.next();
				sessions.put(Long.parseLong(key), stored.getString(key));
			}
		} catch(Exception e)
		{
			Logger.logException("d", e);
		}
		return sessions;
	}

	public static void saveSessions(Context context, TreeMap<Long, String> sessions)
	{
		// Without preferences nothing is written, and the stored map stays as it was.
		if (!AppUtils.hasPreferences(context)) return;
		JSONObject stored = new JSONObject();
		try
		{
			for (java.util.Map.Entry<Long, String> e : sessions.entrySet()) stored.put(String.valueOf(e.getKey()), e.getValue());
		} catch(Exception e)
		{
			Logger.logException("d", e);
		}
		// The stored object is replaced as a whole, so keys missing from sessions are dropped.
		// apply() writes asynchronously.
		AppUtils.getPreferences(context).edit().putString("SHARED_SESSIONS", stored.toString()).apply();
	}
}
