package app.rx.internal;

public final class StackFreeException extends Throwable {

    /**
     * Mode 0 disables stack capture; any other value records the trace normally.
     */
    public final int stackTraceMode;

    public StackFreeException() {
        this.stackTraceMode = 3;
        // The mode is only set after super(), so the stack trace is captured here.
        fillInStackTrace();
    }

    public StackFreeException(String message, int stackTraceMode2) {
        super(message);
        this.stackTraceMode = stackTraceMode2;
        fillInStackTrace();
    }

    @Override
    public Throwable fillInStackTrace() {
        int i = this.stackTraceMode;
        switch (i) {
            // Returning this skips the costly stack walk for shared sentinel instances.
            case 0:
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

}
