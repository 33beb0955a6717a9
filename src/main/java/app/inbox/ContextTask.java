/*
 * Base for queued work: holds the context weakly so a waiting task does not keep it alive, and
 * execute must check it for null.
 */
package app.inbox;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class ContextTask
{
    public final WeakReference<Context> contextRef;

    public ContextTask(Context context)
    {
        this.contextRef = new WeakReference<>(context);
    }

    public abstract void execute();
}
