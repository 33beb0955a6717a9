/*
 * Shared exception helpers. These cover a sentinel that marks an error container closed, null
 * checks that append a fixed 3.x hint, and conversion of a Throwable to RuntimeException.
 */
package app.rx.internal;

public abstract class ExceptionUtil {
    /**
     * Built with mode 0, so StackFreeException skips filling in a stack trace.
     */
    public static final StackFreeException TERMINATED = new StackFreeException("No further exceptions", 0);

    public static NullPointerException nullPointerFor(String str) {
        return new NullPointerException(str.concat(" Null values are generally not allowed in 3.x operators and sources."));
    }

    public static void checkNotNull( Object obj,  String str) {
        if (obj == null) {
            throw nullPointerFor(str);
        }
    }

    public static RuntimeException toRuntimeException(Throwable throwable) {
        // Errors are thrown rather than returned, so they are never wrapped.
        if (throwable instanceof Error) {
            throw ((Error) throwable);
        } else if (throwable instanceof RuntimeException) {
            return (RuntimeException) throwable;
        } else {
            return new RuntimeException(throwable);
        }
    }
}
