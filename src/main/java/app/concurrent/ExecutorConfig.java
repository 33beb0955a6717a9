/*
 * Singleton holding thread-pool sizes derived from the processor count, plus one MultiExecutor
 * created together with the instance.
 */
package app.concurrent;

import app.exec.MultiExecutor;

public final class ExecutorConfig {
    public static final ExecutorConfig INSTANCE;
    public static final int corePoolSize;
    public static final int maxPoolSize;
    public final MultiExecutor serialExecutor;

    static {
        ExecutorConfig executorConfig = new ExecutorConfig();
        INSTANCE = executorConfig;
        // With 4 cores, corePoolSize is 5 and maxPoolSize is 9.
        int numCores = Runtime.getRuntime().availableProcessors();
        corePoolSize = numCores + 1;
        maxPoolSize = (numCores * 2) + 1;
    }

    public ExecutorConfig() {
        this.serialExecutor = new MultiExecutor(2);
    }
}
