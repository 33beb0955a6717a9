/*
 * Links a task's completion to a target, either a LatchHolder or a CompletionListener. When
 * dispatch is called with a finished task, it may schedule a TaskRunnable on its MultiExecutor,
 * and the mode decides which outcomes do so. The runnable receives this dispatcher and the task,
 * so it reads the target from here.
 */
package app.concurrent;

import app.home.LatchHolder;

import app.tasks.CompletionListener;
import app.tasks.Task;

import app.exec.MultiExecutor;


public final class CompletionDispatcher {
    public final Object lock;

    public final Object target;

    public final MultiExecutor executor;
    public final int mode;

    public CompletionDispatcher(MultiExecutor executor, LatchHolder target, int mode) {
        this.mode = mode;
        // Both branches set the same fields; mode matters only in dispatch.
        switch (mode) {
            case 1:
                this.lock = new Object();
                this.target = target;
                this.executor = executor;
                break;
            default:
                this.lock = new Object();
                this.target = target;
                this.executor = executor;
                break;
        }
    }

    /**
     * Listener dispatchers always get mode 2, so they are scheduled on success and on failure
     * alike.
     */
    public CompletionDispatcher(MultiExecutor executor, CompletionListener target) {
        this.mode = 2;
        this.lock = new Object();
        this.target = target;
        this.executor = executor;
    }

    // mode 0 runs on failure only, mode 1 on success only, any other mode always
    public final void dispatch(Task task) {
        // dispatch only schedules work; the target is reached later on the executor's thread, not
        // on the thread that completed the task.
        switch (mode) {
            case 0:
                if (!task.isSuccessful()) {
                    executor.execute(new TaskRunnable(this, 6, task));
                }
                return;
            case 1:
                if (task.isSuccessful()) {
                    executor.execute(new TaskRunnable(this, 7, task));
                }
                return;
            default:
                TaskRunnable runnable = new TaskRunnable(this, 5, task);
                executor.execute(runnable);
                return;
        }
    }
}
