/*
 * Posts runnables to the main thread, delaying them while calls come close together. The first
 * post after a reset records its time as the window start, so with a nonzero window even that post
 * is delayed. Each later post inside windowMillis of the start cancels the pending task and
 * schedules itself after delayMillis, so only the newest runs. Once the window has passed, or when
 * a delayed task fires, the start resets to 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicLong;

public class Throttler {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Handler delayHandler;
    public long delayMillis;
    public long windowMillis;
    public AtomicLong lastRunTime;

    public Throttler(long delayMillis, long windowMillis) {
        // The no-argument Handler binds to the constructing thread's looper, so that thread must
        // have one.
        this.delayHandler = new Handler();
        this.delayMillis = delayMillis;
        this.windowMillis = windowMillis;
        this.lastRunTime = new AtomicLong(0);
    }

    public void post(Runnable toRun) {
        if (delayMillis != 0 || windowMillis != 0) {
            final long currentTimeMs = System.currentTimeMillis();

            lastRunTime.compareAndSet(0, currentTimeMs);

            // Cancels any pending delayed task on every throttled post, even when this post then
            // runs immediately.
            delayHandler.removeCallbacksAndMessages(null);

            if (currentTimeMs - lastRunTime.get() < windowMillis) {
                delayHandler.postDelayed(new DelayedRunnable(toRun), delayMillis);
            } else {
                lastRunTime.set(0);
                mainHandler.post(toRun);
            }
        } else mainHandler.post(toRun);
    }


    public class DelayedRunnable implements Runnable {
        public final Runnable task;

        public DelayedRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            lastRunTime.set(0);
            mainHandler.post(task);
        }
    }
}
