package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body sent with a prepay settings change: the new status and the notification type it
 * applies to.
 */
public class SettingsRequest {

    @SerializedName("status")
    private String status;

    @SerializedName("notificationType")
    private String notificationType;

    public SettingsRequest(String status, String notificationType) {
        this.status = status;
        this.notificationType = notificationType;
    }

    public String getStatus() {
        return status;
    }

    public String getNotificationType() {
        return notificationType;
    }
}
