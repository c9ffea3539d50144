// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers (RxAndroid 2): only the members this app calls.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.Executor;

public final class AndroidSchedulers {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            MAIN_HANDLER.post(command);
        }
    });

    private AndroidSchedulers() {
    }

    /** A scheduler that runs its work on the main (UI) thread's looper. */
    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
