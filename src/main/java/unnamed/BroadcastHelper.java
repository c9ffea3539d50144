package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * In-app broadcasts for the legacy, remote view and device check screens: receivers registered here
 * get the intents sent here, and nothing leaves the app. The app's LocalBroadcastHelper does the
 * matching and delivery; this is the name those screens use for it.
 */
public final class BroadcastHelper {

    private static BroadcastHelper instance;

    private final LocalBroadcastHelper helper;

    private BroadcastHelper(Context context) {
        helper = LocalBroadcastHelper.getInstance(context.getApplicationContext());
    }

    public static synchronized BroadcastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastHelper(context);
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        helper.registerReceiver(receiver, filter);
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        helper.unregisterReceiver(receiver);
    }

    /** Queues the intent for the matching receivers; true when there was any. */
    public boolean sendBroadcast(Intent intent) {
        return helper.sendBroadcast(intent);
    }

    public boolean send(Intent intent) {
        return sendBroadcast(intent);
    }
}
