/*
 * Helpers that run a Callable on the shared pool as a task, or block a background thread until a
 * task finishes and then return its result or throw.
 */
package app.tasks;

import android.os.Looper;

import app.home.LatchHolder;

import app.concurrent.CompletionDispatcher;
import app.concurrent.TaskImpl;
import app.concurrent.TaskRunnable;


import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class Tasks {
    public static Object await2(Task task) throws InterruptedException, ExecutionException {
        // Blocking on the main looper's thread is refused with IllegalStateException.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }

        // Works only with TaskImpl; any other Task type fails this cast.
        TaskImpl taskImpl = (TaskImpl) task;
        boolean completed;
        synchronized (taskImpl.lock) {
            completed = taskImpl.completed;
        }
        // A task that is already complete is answered at once, with no dispatchers registered.
        if (completed) {
            if (!task.isSuccessful()) {
                throw new ExecutionException(task.getException());
            }
            return task.getResult();
        }
        LatchHolder latch = new LatchHolder(29);

        // one dispatcher fires on success, the other on failure; both release the latch
        taskImpl.addOnCompleteListener(
                new CompletionDispatcher(
                        TaskExecutors.INSTANCE.mainExecutor,
                        latch,
                        1
                )
        );
        taskImpl.addOnCompleteListener(
                new CompletionDispatcher(
                        TaskExecutors.INSTANCE.mainExecutor,
                        latch,
                        0
                )
        );
        ((CountDownLatch) latch.latch).await();

        // After the latch opens the outcome is read again; a failure becomes an ExecutionException
        // that wraps the stored exception.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }

        return task.getResult();
    }

    /**
     * Returns at once while the callable runs on the pool through TaskRunnable. If the executor
     * refuses the job, for example with RejectedExecutionException, the returned task is completed
     * with that exception.
     */
    public static TaskImpl submit(Callable callable) {
        ThreadPoolExecutor executor = TaskExecutors.INSTANCE.executor;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        try {
            executor.execute(new TaskRunnable(8, taskCompletionSource, callable, false));
        } catch (Exception exception) {
            taskCompletionSource.setException(exception);
        }
        return taskCompletionSource.task;
    }
}
