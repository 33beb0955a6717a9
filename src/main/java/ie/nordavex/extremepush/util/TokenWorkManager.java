package ie.nordavex.extremepush.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.inbox.InboxHandler;
import app.work.WorkData;
import app.work.WorkResult;

import com.google.firebase.messaging.FirebaseMessaging;

public class TokenWorkManager extends Worker {
    public TokenWorkManager(@NonNull Context context,  @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final WorkResult doWork() {
        // The token request is asynchronous; doWork returns the default result at once, without
        // waiting for the token.
        FirebaseMessaging.getInstance().getToken().c(new InboxHandler(4, this));
        return new WorkResult(WorkData.DEFAULT);
    }
}
