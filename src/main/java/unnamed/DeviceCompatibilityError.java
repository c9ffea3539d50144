/*
 * Gson model that adds a device-compatibility error title and message to PrepayPage; each getter
 * returns null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceCompatibilityError extends PrepayPage {
    @SerializedName("deviceCompatibilityTitle")
    private String errorTitle;

    @SerializedName("deviceCompatibilityMessage")
    private String errorMessage;

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
