/*
 * Bridges list results and lifecycle events to an InboxSession: list results are forwarded to
 * owner.update, while foreground and dispatch events call owner.show or owner.hide with the stored
 * callback depending on flag. Each instance adds itself to the shared ActivityRegistry list on
 * construction, so it stays reachable while that list holds it.
 */
package app.inbox;

import android.app.Activity;

import app.log.ActivityLifecycleCallbacks;
import app.utils.SupportHelpers;

import java.util.ArrayList;
import java.util.List;

public final class ActivityHitRunner implements ListCallback, ActivityLifecycleCallbacks
{
    public final int kind;
    public final InboxSession owner;
    public final SupportHelpers callback;
    public final boolean flag;

    public ActivityHitRunner(InboxSession owner, SupportHelpers callback, boolean flag, int type)
    {
        kind = type;

        ((ArrayList) app.utils.ActivityRegistry.getInstance().activities).add(this);
        this.owner = owner;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void onResult(List message)
    {
        // Both branches forward the same list, so kind does not change the result.
        if (kind != 0) owner.update(message);
        else owner.update(message);
    }

    @Override
    public final void onCreated(Activity activity)
    {
        int type = kind;

    }

    @Override
    public final void onResumed()
    {
        int type = kind;

    }

    private final void onPaused(Activity activity)
    {

    }

    private final void onStopped()
    {

    }

    @Override
    public final void onForeground(Activity activity)
    {
        if (kind != 0)
        {
            // flag is fixed at construction: true always shows the callback, false always hides
            // it, and kind again does not change which call is made.
            if (flag) owner.show(callback);
            else owner.hide(callback);
        } else
        {
            if (flag) owner.show(callback);
            else owner.hide(callback);
        }
    }

    private final void onBackground()
    {

    }

    private final void onDestroyed(Activity activity)
    {

    }

    @Override
    public final void dispatch()
    {
        if (kind != 0)
        {
            if (flag) owner.show(callback);
            else owner.hide(callback);
        } else
        {
            if (flag) owner.show(callback);
            else owner.hide(callback);
        }
    }
}
