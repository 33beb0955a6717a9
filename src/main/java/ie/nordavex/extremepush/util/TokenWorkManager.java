/*
 * Worker that asks Firebase Messaging for the current token and registers an InboxHandler for the
 * result. It reports success right away, before the token request completes.
 */
package ie.nordavex.extremepush.util;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.inbox.InboxHandler;

import com.google.firebase.messaging.FirebaseMessaging;

public class TokenWorkManager extends Worker {
    public TokenWorkManager(Context context,  WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new InboxHandler(4, this));
        return Result.success();
    }
}
