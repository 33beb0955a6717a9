/*
 * Task whose completed flag, result, exception and pending dispatchers are all guarded by one lock
 * object. TaskCompletionSource writes the outcome under that lock and then calls notifyListeners.
 * The readers and addOnCompleteListener take the same lock. Dispatchers added before completion
 * are queued; a dispatcher added afterwards runs at once on the caller's thread.
 */
package app.concurrent;

import app.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskImpl extends Task {
    public boolean completed;
    public Object result;
    public Exception exception;

    public final Object lock = new Object();
    public ArrayList listeners = new ArrayList();

    @Override
    public final Exception getException() {
        Exception exception;
        synchronized (this.lock) {
            exception = this.exception;
        }
        return exception;
    }

    @Override
    public final Object getResult() {
        Object obj;
        synchronized (this.lock) {
            if (this.exception != null) {
                // A stored exception is rethrown wrapped in RuntimeException; completed is not
                // checked, so an unfinished task returns null.
                throw new RuntimeException(this.exception);
            }
            obj = this.result;
        }
        return obj;
    }

    @Override
    public final boolean isSuccessful() {
        boolean successful;
        synchronized (this.lock) {
            // A task counts as successful only when it is completed and has no exception, so an
            // unfinished task reports false.
            successful = this.completed && this.exception == null;
        }
        return successful;
    }

    public final void addOnCompleteListener(CompletionDispatcher dispatcher) {
        boolean completed;
        synchronized (this.lock) {
            synchronized (this.lock) {
                completed = this.completed;
            }
            // Checking and queuing under the same lock means a dispatcher cannot slip in between
            // completion and the listener loop.
            if (!completed) {
                this.listeners.add(dispatcher);
            }
        }
        if (completed) {
            dispatcher.dispatch(this);
        }
    }

    /**
     * Runs with the lock already held by TaskCompletionSource and dispatches queued entries in
     * order. It then nulls the list, which is safe because completed is true by then and no more
     * entries are added.
     */
    public final void notifyListeners() {
        synchronized (this.lock) {
            Iterator it = this.listeners.iterator();
            while (true) {
                if (it.hasNext()) {
                    CompletionDispatcher dispatcher = (CompletionDispatcher) it.next();
                    try {
                        dispatcher.dispatch(this);
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    this.listeners = null;
                    break;
                }
            }
        }
    }
}
