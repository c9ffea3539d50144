package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * the class providing the library wide utilities.
 */
public final class ThreadUtils {

    /**
     * the thread counter.
     */
    private static int threadCounter;

    /**
     * the {@link Executor} used to run tasks in separate threads.
     */
    public static final Executor executor = Executors.newCachedThreadPool(new ThreadFactory() {

            @Override
            public Thread newThread(final Runnable runnable) {
                // Numbering starts at 1; idle threads are reused and keep their name, so numbers
                // count threads created, not tasks.
                final int number;
                synchronized (ThreadUtils.class) {
                    number = ++threadCounter;
                }
                return new Thread(runnable, "AmazonAuthorzationLibrary#" + number);
            }
        });

    /**
     * determines whether the current thread is the UI thread.
     * @return a boolean value indicating whether or not the current thread is the UI one.
     */
    public static boolean isMainThread() {
        // False when there is no main looper; threads without a looper also get false.
        return Looper.getMainLooper() != null && Looper.getMainLooper() == Looper.myLooper();
    }
}
