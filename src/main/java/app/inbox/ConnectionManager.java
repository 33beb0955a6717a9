/*
 * Coordinates push API traffic through one shared manager: tasks are offered to taskQueue and
 * processPending posts processRunnable onto a dedicated handler thread, while pendingTasks holds
 * PushConfig tasks that processNext moves into taskQueue one at a time. init wires the application
 * context, the two hit-strategy listeners, tags, token fetching, a daily token worker,
 * registration when no subscriptions exist, and a first PushConfig.
 */
package app.inbox;

import app.work.LoadingViewAction;

import app.strategy.HitStrategyFactory;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import android.text.TextUtils;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.log.Logger;
import app.utils.ResponseCallback;
import app.common.AppUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import ie.nordavex.extremepush.network.HitStrategy;
import ie.nordavex.extremepush.util.TokenWorkManager;

import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ConnectionManager
{
	public static ConnectionManager instance;
	public boolean ready;
	public Context appContext;
	public boolean processing;
	public final LinkedBlockingQueue taskQueue;
	public final LoadingViewAction processRunnable;
	public final HandlerThread handlerThread;
	public final ArrayDeque pendingTasks;
	public ListCallback iidListener;
	public ListCallback versionListener;

	public ConnectionManager()
	{
		this.ready = true;
		this.processing = false;
		this.pendingTasks = new ArrayDeque();
		this.taskQueue = new LinkedBlockingQueue();
		this.processRunnable = new LoadingViewAction(20, this);
		this.handlerThread = new HandlerThread("apiHandlerThread");
		// The thread is started here so its looper can be obtained when processPending posts work.
		this.handlerThread.start();
	}

	public static ConnectionManager getInstance()
	{
		if (instance == null)
		{
			instance = new ConnectionManager();
		}
		return instance;

	}

	public static String getRegistrationId(Context context)
	{
		String registrationId = AppUtils.getString(context, "registration_iid", "");
		// An empty stored id returns "", which init treats as the signal to fetch a new token.
		if (registrationId.isEmpty())
		{
			Logger.debug("ConnectionManager","Registration not found.");
			return "";
		} else
		{
			int registeredVersion = AppUtils.getInt(context, 30, "SHARED_PROPERTY_APP_VERSION");

			int currentVersion;
			try
			{
				currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			} catch(PackageManager.NameNotFoundException e)
			{
				Logger.error("ConnectionManager","Could not get package name", e);
				// Integer.MIN_VALUE makes the comparison below fail unless that exact value was
				// stored, so missing package info is treated as a version change.
				currentVersion = Integer.MIN_VALUE;
			}

			if (registeredVersion != currentVersion)
			{
				// The new version code is written to the secure preferences only when encryption
				// is enabled; either way this call returns "".
				if (AppUtils.isEncryptionEnabled(context))
				{
					SharedPreferences.Editor editor = AppUtils.getSecurePrefs(context).edit();
					editor.putInt("SHARED_PROPERTY_APP_VERSION", currentVersion);
					editor.apply();
				}

				Logger.debug("ConnectionManager","App version changed.");
				return "";
			} else
			{
				return registrationId;
			}
		}
	}

	public final void enqueueActionHit(Context context, String messageId, String actionType,
									   Integer position, Integer index, boolean isInbox)
	{
		taskQueue.offer(new ActionHitTask(context, messageId, actionType, position, index, isInbox));
		processPending();
	}

	public final void init(Context context, HitStrategy.Type initialStrategy, HitStrategy.Type fallbackStrategy,
							Set tags, int initDelay, int fallbackDelay)
	{
		if (context == null) return;

		try
		{
			this.appContext = context.getApplicationContext();
			this.iidListener = HitStrategyFactory.createStrategy(this, initialStrategy, initDelay);
			this.versionListener = HitStrategyFactory.createFallbackStrategy(this, fallbackStrategy, fallbackDelay);

			String registrationId = getRegistrationId(this.appContext);
			ApiClient.configure(tags);
			Logger.debug("ConnectionManager", "GCM id:" + registrationId);

			// A token is requested only when no valid registration id exists and push is enabled;
			// the listener may run after init has returned.
			if (registrationId.isEmpty() && AppUtils.isPushEnabled(this.appContext))
			{
				Context currentContext = this.appContext;
				FirebaseApp.initializeApp(currentContext);
				// A failed task, or a null or empty token, saves and enqueues nothing.
				FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
					if (task.isSuccessful() && !TextUtils.isEmpty(task.getResult()))
					{
						AppUtils.saveToken(currentContext, task.getResult());
						enqueuePending(currentContext);
					}
				});
			}

			// KEEP leaves an already scheduled worker with the same unique name untouched, so
			// repeated init calls do not restart the one-day period.
			PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(TokenWorkManager.class, 1, TimeUnit.DAYS).build();
			WorkManager.getInstance(context).enqueueUniquePeriodicWork(
				TokenWorkManager.class.getName(),
				ExistingPeriodicWorkPolicy.KEEP,
				workRequest
			);

			if (AppUtils.getSubscriptions(context).isEmpty())
			{
				ready = false;
				processPending();

				// A non-main calling thread gets a Looper prepared before registration; on the
				// main thread this step is skipped.
				if (Looper.myLooper() != Looper.getMainLooper())
				{
					Looper.myLooper();
					Looper.prepare();
				}

				Context ContextCurrent = this.appContext;
				ResponseCallback cb = new ResponseCallback(ContextCurrent, new RegistrationHandler(ContextCurrent));
				ApiClient.register(this.appContext, cb);
			}

			Context currentContext = this.appContext;
			if (currentContext != null)
			{
				// A successful init ends by queuing a PushConfig built with 0, whereas token
				// arrival queues one built with 1 through enqueuePending.
				taskQueue.offer(new PushConfig(this, currentContext.getApplicationContext(), 0));
				processPending();
			}
		} catch(Exception e)
		{
			// Any exception stops the remaining steps; values already assigned, such as appContext
			// and the listeners, stay in place.
			Logger.debug("ConnectionManager", "Init failed with error " + e.getMessage());
		}
	}

	public final void processNext()
	{
		try
		{
			// Only one pending task is moved per call, and processing is set true before it
			// reaches taskQueue.
			if (pendingTasks.size() > 0)
			{
				LinkedBlockingQueue queue = taskQueue;
				if (queue != null)
				{
					processing = true;
					queue.offer((ContextTask) pendingTasks.poll());
				}
				processPending();
			}
		} catch(NullPointerException e)
		{
			Logger.debug("ConnectionManager","process update queue null");
			// Clearing processing lets the next enqueuePending start a transfer again.
			processing = false;
		}
	}

	public final void processPending()
	{
		HandlerThread thread = this.handlerThread;
		// getLooper returns null when the thread is not alive; nothing is posted then.
		if (thread.getLooper() == null)
		{
			Logger.debug("ConnectionManager","processPendingRequests - Looper null");
		} else
		{
			(new Handler(thread.getLooper())).post(processRunnable);
		}
	}

	public final void enqueuePending(Context context)
	{
		if (context == null) return;

		pendingTasks.offer(new PushConfig(this, context.getApplicationContext(), 1));
		// Example: with an empty deque and processing false, the first call gives size 1 and
		// starts processNext; a second call before processing is cleared gives size 2 and only
		// queues.
		if (pendingTasks.size() == 1 && !processing) processNext();
	}
}
