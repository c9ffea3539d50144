package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared pool for work that runs off the main thread while the home screen is up.
 */
public final class BackgroundTaskExecutor {

    private static ExecutorService executor = Executors.newCachedThreadPool();

    private BackgroundTaskExecutor() {
    }

    /**
     * Interrupts every running task, drops the queued ones and starts a fresh pool for later work.
     */
    public static synchronized void cancelAll() {
        executor.shutdownNow();
        executor = Executors.newCachedThreadPool();
    }
}
