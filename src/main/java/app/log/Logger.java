/*
 * Static logging helpers that prefix every tag with "XP_". The debug variants all go through log
 * and print only while logsEnabled is set. Warnings, errors and exceptions always reach the
 * Android log. Several names are aliases of the same call.
 */
package app.log;

import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * Log helper of the push SDK: debug output only while logsEnabled is set.
 */
public final class Logger
{
	public static WeakReference<Context> contextRef;
	public static boolean logsEnabled = false;
	public static boolean intentLogsEnabled = false;
	public static final String tagPrefix = "XP_";

	private Logger() {}

	public static void log(String tag, String message)
	{
		// String.valueOf turns a null message into the text "null", so Log.d never gets null.
		if (logsEnabled) Log.d(tagPrefix + tag, String.valueOf(message));
	}

	public static void d(String tag, String message) { log(tag, message); }

	public static void debug(String tag, String message) { log(tag, message); }

	public static void logDebug(String tag, String message) { log(tag, message); }

	public static void warn(String tag, String message) { Log.w(tagPrefix + tag, String.valueOf(message)); }

	public static void logWarning(String tag, String message) { warn(tag, message); }

	public static void logError(String tag, String message) { Log.e(tagPrefix + tag, String.valueOf(message)); }

	public static void error(String tag, String message) { logError(tag, message); }

	public static void error(String tag, String message, Throwable e) { Log.e(tagPrefix + tag, String.valueOf(message), e); }

	/**
	 * The exception's toString becomes the message, and its stack trace is logged with it.
	 */
	public static void logException(String tag, Throwable e) { Log.e(tagPrefix + tag, String.valueOf(e), e); }
}
