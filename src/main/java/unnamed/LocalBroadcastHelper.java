/*
 * Keeps a process-wide list of receiver and filter pairs behind a single instance. Registering and
 * removing change the list under a lock on it. Sending first collects the receivers whose filters
 * match the intent, then either posts their delivery to the main looper or, in the sync variant,
 * calls them at once on the caller's thread. Just before each call the receiver is looked up in
 * the list again, so one removed in the meantime is skipped.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Broadcasts inside the app's own process: screens register receivers with an intent filter, and
 * an intent sent here reaches, on the main thread, every receiver whose filter matches it. Nothing
 * leaves the process.
 */
public final class LocalBroadcastHelper {

    /**
     * Made by the first getInstance call; contexts passed to later calls are ignored.
     */
    private static LocalBroadcastHelper instance;

    private final Context appContext;
    private final Handler mainHandler;
    /**
     * Guarded by synchronizing on the list itself; a receiver registered twice appears twice and
     * can get one intent twice.
     */
    private final List<Registration> registrations = new ArrayList<Registration>();

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    private LocalBroadcastHelper(Context context) {
        // The application context outlives screens, so the shared instance does not hold an
        // activity; the given context is used only when it has none.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized LocalBroadcastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastHelper(context);
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (registrations) {
            registrations.add(new Registration(receiver, filter));
        }
    }

    /** Removes every registration of this receiver. */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (registrations) {
            // Walking backwards keeps the indices of unvisited entries stable as entries are
            // removed.
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).receiver == receiver) {
                    registrations.remove(i);
                }
            }
        }
    }

    /**
     * Queues intent for every receiver registered now whose filter matches it; returns whether
     * there was any.
     */
    public boolean sendBroadcast(final Intent intent) {
        // Matching happens now, so a receiver registered after this call misses the intent even
        // though delivery comes later.
        final List<BroadcastReceiver> targets = matching(intent);
        if (targets.isEmpty()) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                deliver(targets, intent);
            }
        });
        return true;
    }

    /** Like sendBroadcast, but the receivers get the intent before this returns. */
    public void sendBroadcastSync(Intent intent) {
        deliver(matching(intent), intent);
    }

    private List<BroadcastReceiver> matching(Intent intent) {
        List<BroadcastReceiver> targets = new ArrayList<BroadcastReceiver>();
        synchronized (registrations) {
            for (Registration registration : registrations) {
                // IntentFilter.match returns a negative code for each kind of mismatch and a
                // non-negative one on a match.
                int match = registration.filter.match(intent.getAction(),
                        intent.resolveTypeIfNeeded(appContext.getContentResolver()), intent.getScheme(),
                        intent.getData(), intent.getCategories(), "LocalBroadcastHelper");
                if (match >= 0) {
                    targets.add(registration.receiver);
                }
            }
        }
        return targets;
    }

    private void deliver(List<BroadcastReceiver> targets, Intent intent) {
        for (BroadcastReceiver receiver : targets) {
            boolean stillRegistered;
            // The lock is released before onReceive, so a receiver may unregister itself or others
            // without disturbing this check.
            synchronized (registrations) {
                stillRegistered = false;
                for (Registration registration : registrations) {
                    if (registration.receiver == receiver) {
                        stillRegistered = true;
                        break;
                    }
                }
            }
            if (stillRegistered) {
                receiver.onReceive(appContext, intent);
            }
        }
    }
}
