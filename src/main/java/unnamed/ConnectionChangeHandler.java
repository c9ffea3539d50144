/*
 * Records one network connection change. handleIntent copies the network type, subtype, state,
 * time and trigger from the intent into fields and logs them. saveConnectionChanges then passes
 * the network values and the time to ConnectionChangeStats and deletes records older than the
 * seven-day cutoff.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class ConnectionChangeHandler {

    private long currentTime;
    private int trigger;
    private String networkType;
    private String networkSubType;
    private String networkState;
    private Context mContext = null;

    public ConnectionChangeHandler(Context context) {
        mContext = context;
    }

    public void handleIntent(Intent intent) {
        try {
            currentTime = intent.getLongExtra("CURRENTTIME", -1L);
            // String extras are null when absent and are passed on as null. The trigger is only
            // logged and is never given to the stats.
            networkType = intent.getStringExtra("networkType");
            networkSubType = intent.getStringExtra("networkSubType");
            networkState = intent.getStringExtra("networkState");
            trigger = intent.getIntExtra("TRIGGER", -1);
            Logger7.info("networkType: " + networkType + " networkSubType: " + networkSubType + " networkState: " + networkState + " Trigger Type.." + trigger);

            saveConnectionChanges();
        } catch (Throwable e) {
            Logger7.debug("Exception in RDDAnalyticsConnectionService:" + e.getMessage());
        }
    }


    /**
     * Saves all the connection changes related stats.
     */
    private void saveConnectionChanges() {
        try {
            ConnectionChangeStats connectionChangeStats = new ConnectionChangeStats(mContext);
            connectionChangeStats.onConnectionChanged(networkType, networkSubType, networkState, currentTime);
            // Delete Old records
            long timeStamp7DaysOld = AnalyticsUtils.getPastDate(7);
            // Deletion uses the cutoff from AnalyticsUtils.getPastDate(7) and runs after the new
            // change is recorded.
            connectionChangeStats.deleteOldRecords(timeStamp7DaysOld);

            connectionChangeStats.closeDatabases();
        } catch (Exception e) {
            Logger7.error("Exception in saveConnectionChanges: " + e.getMessage());
        }
    }
}
