package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Connection to the store's install referrer service. This build ships without the store's
 * service, so a connection attempt always ends as "service unavailable" (1), reported on the main
 * thread, and the connection never becomes ready.
 */
public class ReferrerConnection {
    static final int SERVICE_UNAVAILABLE = 1;

    private final Context context;
    private boolean ready;

    private ReferrerConnection(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(final ReferrerCallback callback) {
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The referrer details; only available on a ready connection.
     */
    public ApiClient getInstallReferrer() {
        throw new IllegalStateException("Install referrer service is not connected");
    }

    public void endConnection() {
        ready = false;
    }

    /** Builds a connection for the given context. */
    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public ReferrerConnection build() {
            return new ReferrerConnection(context);
        }
    }
}
