/*
 * Runs tasks on a replaceable ThreadPoolExecutor guarded by one lock. execute hands each task to
 * the current pool, and shutdownExecutor shuts that pool down. updatePoolSize first swaps in a
 * fresh one-thread pool if the current one is shut down, then sizes it to the number of camera
 * ids. Tasks sent between a shutdown and the next updatePoolSize therefore reach the shut-down
 * pool.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

class CameraExecutor implements Executor{
    /**
     * Static, so every instance and every recreated pool share one counter, and thread numbers
     * keep rising across pools; the first thread of a second pool may be named
     * CameraX-core_camera_1.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCount = new AtomicInteger(0);
        @Override
        public Thread newThread(final Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", threadCount.getAndIncrement()));
            return thread;
        }
    };
    /**
     * Guards reads and swaps of threadPoolExecutor; the resize in updatePoolSize runs outside it,
     * on the pool captured while the lock was held.
     */
    private final Object lock = new Object();
    private ThreadPoolExecutor threadPoolExecutor = createExecutor();
    void updatePoolSize(CameraConfig cameraConfig) {
        Preconditions.checkNotNull(cameraConfig);
        final ThreadPoolExecutor currentThreadPoolExecutor;
        synchronized (lock) {
            if (threadPoolExecutor.isShutdown()) {
                threadPoolExecutor = createExecutor();
            }
            currentThreadPoolExecutor = threadPoolExecutor;
        }
        // One thread per camera id, and at least 1 with no ids, e.g. 2 ids give 2 threads. The
        // maximum is set first when growing and core first when shrinking, so core never exceeds it.
        int maximumPoolSize = Math.max(1, cameraConfig.getCameraIds().size());
        if (maximumPoolSize < currentThreadPoolExecutor.getCorePoolSize()) {
            currentThreadPoolExecutor.setCorePoolSize(maximumPoolSize);
            currentThreadPoolExecutor.setMaximumPoolSize(maximumPoolSize);
        } else {
            currentThreadPoolExecutor.setMaximumPoolSize(maximumPoolSize);
            currentThreadPoolExecutor.setCorePoolSize(maximumPoolSize);
        }
    }
    void shutdownExecutor() {
        synchronized (lock) {
            if (!threadPoolExecutor.isShutdown())
                threadPoolExecutor.shutdown();
        }
    }
    @Override
    public void execute(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        synchronized (lock) {
            threadPoolExecutor.execute(runnable);
        }
    }
    /**
     * Starts with one core thread, one maximum thread and an unbounded queue, so tasks run one at
     * a time in submission order until updatePoolSize widens the pool.
     */
    private static ThreadPoolExecutor createExecutor() {
        return new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
    }
}
