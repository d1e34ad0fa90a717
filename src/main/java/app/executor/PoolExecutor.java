/*
 * Runs each submitted task on a fixed pool of two worker threads, exposed through the plain
 * Executor interface.
 */
package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PoolExecutor implements Executor {

    public static volatile PoolExecutor instance;
    /**
     * At most two tasks run at once; further tasks wait in the pool's unbounded queue.
     */
    public final ExecutorService pool = Executors.newFixedThreadPool(2, new WorkerThreadFactory());

    public PoolExecutor() {
    }

    @Override
    public final void execute(Runnable command) {
        pool.execute(command);
    }
}
