/*
 * Turns one phone-state broadcast into one stored phone-state row, then prunes and closes the
 * store. handleIntent copies the call extras into recordState, which opens a PhoneStateRecorder on
 * first use and attaches network and location context only for call-drop cases; release runs
 * afterwards in every case.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Records phone state changes delivered through an intent.
 */
public class PhoneStateService {
    private static final String TAG = "RDD_AdvanceCalling";

    PhoneStateRecorder recorder = null;
    private Context context;

    public void handleIntent(Intent intent, Context context) {
        try {
            this.context = context;
            if (intent != null) {
                // A missing time_stamp extra falls back to the current time; missing string extras
                // pass on as null.
                long timestamp = intent.getLongExtra("time_stamp", System.currentTimeMillis());
                String state = intent.getStringExtra("state");
                String callType = intent.getStringExtra("calltype");

                recordState(
                        intent.getStringExtra("radio"),
                        callType,
                        intent.getStringExtra("reason"),
                        state,
                        timestamp,
                        intent.getStringExtra("call-id"),
                        intent.getStringExtra("direction"),
                        intent.getBooleanExtra("roaming", false));
            } else {
                Logger.error(TAG, "Intent is null. You should not see this log line");
            }
        } catch (Throwable t) {
            Logger.error(TAG, "Exception in ACPhoneStateService onHandleIntent: " + t);
        } finally {
            release();
        }
    }

    private boolean recordState(String radio, String callType, String reason,
            String state, long timestamp, String callId, String direction,
            boolean isRoaming) {

        if(recorder == null) {
            recorder = new PhoneStateRecorder(context);
            recorder.openDB();
        }

        String networkLocation = null;
        // Context is collected only when the state text contains IDLE and
        // AdvanceCallingPrefs.shouldCaptureAsCallDrop accepts the reason; otherwise
        // networkLocation is stored as null, not as an empty string.
        if (state != null && state.contains("IDLE") &&
            AdvanceCallingPrefs.shouldCaptureAsCallDrop(context, reason)) {
            networkLocation = AcSettingsReporter.buildContextJson(context, true, true);
        }
        Logger.debug(TAG, "networkLocation : " + networkLocation);
        return recorder.insertPhoneStateRecord(radio, callType, reason, state, timestamp,
                callId, direction, isRoaming, networkLocation);
    }

    private void release() {
        try {
            Logger.debug(TAG, "ACPhoneStateService deIntialize getting exceuted.");
            if (recorder != null) {
                int days = 3;
                // 3 days is 259,200,000 ms back; the result goes through
                // AnalyticsUtils.getDayStartTime, less 100 ms.
                long timestamp = System.currentTimeMillis() - (days * 24 * 3600 * 1000L);
                timestamp = AnalyticsUtils.getDayStartTime(timestamp) - 100;
                recorder.deleteRecordsOlderThan(timestamp);
                recorder.closeDB();
            }
        } catch (Throwable t) {
            Logger.error(TAG, "Exception in ACPhoneStateService deIntialize: " + t.getMessage());
        }
        // Nulled outside the try so the next call always opens a new recorder.
        recorder = null;
    }
}
