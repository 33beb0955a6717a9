/*
 * Opens the inbox screen on a click, at most once while the static PushHandler.inboxOpen flag
 * stays set.
 */
package app.push;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ie.nordavex.extremepush.ui.InboxActivity;

import java.lang.ref.WeakReference;

public final class InboxClickListener implements View.OnClickListener {

    public final WeakReference<Activity> activityRef;
    public final PushHandler connector;

    public InboxClickListener(PushHandler connector, WeakReference<Activity> activityRef){
        this.connector = connector;
        this.activityRef = activityRef;
    }

    @Override
    public void onClick(View v) {

        if(activityRef.get() != null){
            Activity activity = activityRef.get();
            // open the inbox only if it is not already open
            if (activity != null && !PushHandler.inboxOpen) {
                Intent intent = new Intent(connector.contextRef.get(), InboxActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The flag is set before the launch, so a second tap that arrives before the
                // screen appears is ignored; the intent uses the handler's context, and the
                // activity receives the result under request code 0.
                PushHandler.inboxOpen = true;
                activity.startActivityForResult(intent, 0);
            }
        }

    }

}
