/*
 * Callback that receives a task after it has completed.
 */
package app.tasks;

public interface CompletionListener {
    void onComplete(Task completedTask);
}
