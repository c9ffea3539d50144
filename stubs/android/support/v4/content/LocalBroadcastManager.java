// Stand-in for android.support.v4.content.LocalBroadcastManager (Android Support Library): only the
// members that the Paho MQTT Android service jar (MqttAndroidClient, MqttService) calls.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * In-process broadcasts: an Intent sent here reaches every receiver registered here whose filter
 * matches it, on the main thread, and never leaves the app.
 */
public final class LocalBroadcastManager {
    private static final Object LOCK = new Object();
    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Handler mainHandler;
    private final List<Registration> registrations = new ArrayList<>();

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    private LocalBroadcastManager(Context context) {
        appContext = context;
        mainHandler = new Handler(context.getMainLooper() != null ? context.getMainLooper() : Looper.getMainLooper());
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LocalBroadcastManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (registrations) {
            registrations.add(new Registration(receiver, filter));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (registrations) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).receiver == receiver) {
                    registrations.remove(i);
                }
            }
        }
    }

    /**
     * Queues the intent for every matching receiver; returns whether any receiver matched.
     */
    public boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (registrations) {
            for (Registration registration : registrations) {
                // Only the intent's explicit type is matched here; the library first resolves a
                // type for the data URI through the content resolver, so such intents can match
                // differently.
                int match = registration.filter.match(intent.getAction(), intent.getType(), intent.getScheme(),
                        intent.getData(), intent.getCategories(), "LocalBroadcastManager");
                if (match >= 0) {
                    targets.add(registration.receiver);
                }
            }
        }
        if (targets.isEmpty()) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Targets are fixed at send time, so a receiver unregistered before this runs
                // still gets the intent; the library skips it.
                for (BroadcastReceiver receiver : targets) {
                    receiver.onReceive(appContext, intent);
                }
            }
        });
        return true;
    }
}
