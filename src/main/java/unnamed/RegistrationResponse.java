/*
 * Parses a registration reply and, as a side effect, applies notification channels, treating
 * channels as enabled when the flag is absent. A missing userId, statusCode or statusMessage
 * throws before channels are touched. Status becomes SUCCESS only for code 200.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

final class RegistrationResponse {
    RegistrationResponse(Context context, JSONObject jsonObject) throws JSONException {
        this.userId = UUID.fromString(jsonObject.getString("userId"));
        this.statusCode = jsonObject.getInt("statusCode");
        this.statusMessage = jsonObject.getString("statusMessage");
        this.channelsEnabled = jsonObject.optBoolean("channelsEnabled", true);

        NotificationChannelHelper.getInstance(context).applyChannels(jsonObject, channelsEnabled);

        if (jsonObject.has("inAppNotificationSettings")) {
            this.inAppSettings = InAppPollingResponse.fromJson(jsonObject.getJSONObject("inAppNotificationSettings"));
        }

        if (statusCode == 200) {
            this.status = UpdateResult.SUCCESS;
        }
    }

    RegistrationResponse(UpdateResult result) {
        this.status = result;
    }

    UUID userId;
    UpdateResult status;
    private int statusCode;
    private String statusMessage;
    InAppPollingResponse inAppSettings;
    private boolean channelsEnabled;
}
