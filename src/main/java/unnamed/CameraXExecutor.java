/*
 * Runs submitted tasks on a fixed pool of two worker threads. getSharedExecutor lazily creates one
 * process-wide instance and returns it to every caller, and execute passes each command straight
 * to the pool.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class CameraXExecutor implements Executor {

    /**
     * Volatile so that the unlocked read in getSharedExecutor sees a fully constructed instance
     * published by another thread; the second null check inside the lock stops two racing threads
     * from each creating one.
     */
    private static volatile Executor sharedExecutor = null;
    private final ExecutorService threadPool = Executors.newFixedThreadPool(2,
            new ThreadFactory() {
                private final AtomicInteger threadCounter = new AtomicInteger(0);

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r);
                    // Threads are named CameraX-camerax_io_0, CameraX-camerax_io_1 and so on.
                    // Locale.US keeps the digits ASCII. The fixed pool replaces a worker that dies
                    // from a task failure, so the number can go above 1.
                    thread.setName(
                            String.format(
                                    Locale.US, "CameraX-camerax_io_%d", threadCounter.getAndIncrement()));
                    return thread;
                }
            });

    static Executor getSharedExecutor() {
        if (sharedExecutor != null) {
            return sharedExecutor;
        }
        synchronized (CameraXExecutor.class) {
            if (sharedExecutor == null) {
                sharedExecutor = new CameraXExecutor();
            }
        }
        return sharedExecutor;
    }

    @Override
    public void execute(Runnable command) {
        threadPool.execute(command);
    }


}
