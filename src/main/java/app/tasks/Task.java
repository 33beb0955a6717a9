/*
 * Read side of an asynchronous task: its exception, its result and a success flag.
 */
package app.tasks;

public abstract class Task {
    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isSuccessful();
}
