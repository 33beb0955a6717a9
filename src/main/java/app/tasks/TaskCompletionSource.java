/*
 * Producer side that owns one TaskImpl and completes it once, with either a result or an
 * exception.
 */
package app.tasks;

import app.concurrent.TaskImpl;

public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public final void setException(Exception exception) {
        TaskImpl taskImpl = this.task;
        synchronized (taskImpl.lock) {
            // Only the first call to either setter has any effect. notifyAll wakes threads waiting
            // on the lock, and the dispatchers are notified while the lock is still held.
            if (!taskImpl.completed) {
                taskImpl.completed = true;
                taskImpl.exception = exception;
                taskImpl.lock.notifyAll();
                taskImpl.notifyListeners();
            }
        }
    }

    public final void setResult(Object result) {
        TaskImpl taskImpl = this.task;
        synchronized (taskImpl.lock) {
            if (!taskImpl.completed) {
                taskImpl.completed = true;
                taskImpl.result = result;
                taskImpl.lock.notifyAll();
                taskImpl.notifyListeners();
            }
        }
    }
}
