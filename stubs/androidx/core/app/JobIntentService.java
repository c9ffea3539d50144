// Stand-in for androidx.core.app.JobIntentService (AndroidX Core): only the members this app calls.
package androidx.core.app;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A service that handles queued work intents one after another on a background thread, and
 * stops itself when the queue is empty.
 */
public abstract class JobIntentService extends Service {
    private ExecutorService mExecutor;
    private int mPending;

    public JobIntentService() {
    }

    /**
     * Queues work for the service class: the intent is sent to that service, which runs it on
     * its worker thread. All calls for one class must use the same job id.
     */
    public static void enqueueWork(Context context, Class<?> cls, int jobId, Intent work) {
        if (work == null) {
            throw new IllegalArgumentException("work must not be null");
        }
        Intent intent = new Intent(work);
        intent.setComponent(new ComponentName(context, cls));
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        synchronized (this) {
            mPending++;
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    onHandleWork(intent != null ? intent : new Intent());
                } finally {
                    boolean last;
                    synchronized (JobIntentService.this) {
                        mPending--;
                        last = mPending == 0;
                    }
                    if (last) {
                        stopSelf(startId);
                    }
                }
            }
        });
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mExecutor != null) {
            mExecutor.shutdown();
        }
    }

    /** Does one piece of queued work, on the worker thread. */
    protected abstract void onHandleWork(Intent intent);
}
