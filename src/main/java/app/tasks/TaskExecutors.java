/*
 * Singleton that exposes a thread pool sized from ExecutorConfig, together with that config's
 * shared MultiExecutor.
 */
package app.tasks;

import app.concurrent.ExecutorConfig;
import app.exec.MultiExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public final ThreadPoolExecutor executor;
    public final MultiExecutor mainExecutor;

    public TaskExecutors() {
        ExecutorConfig config = ExecutorConfig.INSTANCE;
        int coreSize = ExecutorConfig.corePoolSize;
        int maxSize = ExecutorConfig.maxPoolSize;
        // Because the queue is unbounded, extra jobs wait in it and the pool never grows past
        // corePoolSize. With allowCoreThreadTimeOut, even core threads exit after one idle second.
        this.executor = new ThreadPoolExecutor(coreSize, maxSize, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        executor.allowCoreThreadTimeOut(true);
        this.mainExecutor = config.serialExecutor;
    }
}
