package app.log;

import android.app.Activity;

/**
 * App-level lifecycle, fed by ActivityLifecycleTracker and ActivityRegistry: start (first activity
 * created), foreground (first activity started), background (last started activity stopped) and
 * stop (last created activity destroyed).
 */
public interface ActivityLifecycleCallbacks
{
	void onApplicationStart(Activity activity);

	void onApplicationForeground(Activity activity);

	void onApplicationBackground();

	void onApplicationStop();
}
