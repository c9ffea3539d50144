package unnamed;

import android.util.Log;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Contains information on the result of an InAppNotification request
 */
@SuppressWarnings("unused")
public class InAppPollingResponse extends BaseResponse2 {
    private boolean pollingEnabled;
    /**
     * Defaults to 259200, the same default as the stored pollingInterval, which ActivityTracker2
     * reads as seconds.
     */
    private int pollingInterval;
    private int pollingDelay;

    /**
     * Retrieves whether polling is enabled
     *
     * @return polling is enabled
     */
    public boolean isPollingEnabled() {
        return pollingEnabled;
    }

    /**
     * Retrieves the minimum interval before a subsequent poll is allowed
     *
     * @return polling interval
     */
    public int getPollingInterval() {
        return pollingInterval;
    }

    /**
     * Retrieves the delay before executing a poll request
     *
     * @return delay before polling
     */
    public int getPollingDelay() {
        return pollingDelay;
    }

    /**
     * Creates an InAppNotificationResponse from a JSON object
     *
     * @param json JSON representation of InAppNotificationResponse
     * @return Parsed response, or null if it could not be created
     */
    public static InAppPollingResponse fromJson(JSONObject json) {
        // Base fields come from parseResponse. If it returns null, this method returns null
        // without reading the polling fields.
        final InAppPollingResponse response = (InAppPollingResponse) parseResponse(json, InAppPollingResponse.class);
        if (response != null) {
            try {
                // parse out the polling attributes from the json
                response.pollingEnabled = json.optBoolean("pollingEnabled", true);
                response.pollingInterval = json.optInt("pollingInterval", 259200);
                // The default is -1 when the server sends no delay.
                response.pollingDelay = json.optInt("pollingDelay", -1);
            } catch (final Exception e) {
                // A failure here still returns the response with whatever fields were already set.
                String.format(Locale.US, "Error parsing InAppNotification Response=%s", json);
                Log.w("ENGAGE-InAppNotifResp", "Error parsing InAppNotification response");
            }
        }
        return response;
    }
}
