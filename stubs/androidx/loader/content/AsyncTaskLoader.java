// Stand-in for androidx.loader.content.AsyncTaskLoader (AndroidX Loader): only the members this
// app's loaders call.
package androidx.loader.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A Loader whose forceLoad runs loadInBackground on a worker thread and delivers the result on the
 * main thread. A load cancelled before it finishes delivers nothing.
 */
public abstract class AsyncTaskLoader<D> extends Loader<D> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Thread task;
    private volatile boolean cancelled;

    public AsyncTaskLoader(Context context) {
        super(context);
    }

    public abstract D loadInBackground();

    @Override
    protected void onForceLoad() {
        cancelLoad();
        cancelled = false;
        task = new Thread(new Runnable() {
            @Override
            public void run() {
                final D data = loadInBackground();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!cancelled && !isReset() && !isAbandoned()) {
                            deliverResult(data);
                        }
                    }
                });
            }
        }, "AsyncTaskLoader");
        task.start();
    }

    @Override
    protected boolean onCancelLoad() {
        if (task == null) {
            return false;
        }
        cancelled = true;
        task = null;
        return true;
    }
}
