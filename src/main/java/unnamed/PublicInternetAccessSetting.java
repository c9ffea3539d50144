/*
 * Holds the router's public internet access setting read from JSON; callers compare the value with
 * the two constants.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PublicInternetAccessSetting {
    public final static String PIA_DISABLED = "Disabled";
    public final static String PIA_ENABLED = "Enabled";

    @SerializedName("PublicInternetAccess")
    @Expose
    private String publicInternetAccess;

    public String getPublicInternetAccess() {
        return publicInternetAccess;
    }

}
