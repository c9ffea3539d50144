/*
 * Lazily creates one scheduled executor that posts work through a Handler bound to the main
 * Looper. Double-checked locking on a volatile field makes every caller share that single
 * instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

final class MainSchedulerHolder {
    private static volatile ScheduledExecutorService mainScheduler = null;

    private MainSchedulerHolder() {
    }

    static ScheduledExecutorService getMainScheduler() {
        if (mainScheduler != null) {
            return mainScheduler;
        }
        synchronized (MainSchedulerHolder.class) {
            if (mainScheduler == null) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainScheduler = new HandlerScheduledExecutorService(mainHandler);
            }
        }
        return mainScheduler;
    }
}
