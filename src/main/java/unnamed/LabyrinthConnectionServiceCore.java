package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The work of the labyrinth connection service, shared by its IntentService and JobIntentService
 * forms. A connectivity change is saved as a handover record (the labyrinth's handover store),
 * records older than seven days are dropped; the no-signal alarm reads the LTE signal values again.
 */
public class LabyrinthConnectionServiceCore {

    private static final String TAG = "RDD_Labyrinth";
    static final String ACTION_NO_SIGNAL_ALARM = "com.pelvatix.mips.services.NO_SIGNAL_ALARM";

    /**
     * A null intent is ignored. Any Throwable is caught and logged, so a malformed intent never
     * stops the service.
     */
    public void handleIntent(Intent intent, Context context) {
        if (intent == null || context == null) {
            return;
        }
        try {
            String action = intent.getAction();
            Logger7.debug(TAG, "Labyrinth service action: " + action);
            if (ACTION_NO_SIGNAL_ALARM.equals(action)) {
                RddLabyrinth.listenSignalStrength(context);
            }
            saveConnectionState(context);
        } catch (Throwable e) {
            Logger7.error(TAG, "Exception in LabyrinthConnectionService: " + e.getMessage());
        }
    }

    /**
     * Saves the current network (type, subtype and state) as a change. With no active network,
     * a wifi disconnect is saved.
     */
    private void saveConnectionState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        String type = NetworkConstants.networkTypeWifi;
        String subType = "";
        String state = "DISCONNECTED";
        if (info != null) {
            type = info.getTypeName();
            subType = info.getSubtypeName() != null ? info.getSubtypeName() : "";
            state = info.getState() != null ? info.getState().name() : state;
        }
        ConnectionChangeStats stats = new ConnectionChangeStats(context);
        try {
            stats.onConnectionChanged(type, subType, state, System.currentTimeMillis());
            stats.deleteOldRecords(AnalyticsUtils.getPastDate(7));
        } finally {
            stats.closeDatabases();
        }
    }
}
