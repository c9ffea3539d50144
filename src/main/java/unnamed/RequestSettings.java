/*
 * Write-only Gson body with a requestFrom string and an enable flag. enable defaults to false and
 * is serialized that way when never set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RequestSettings {

    @SerializedName("requestFrom")
    private String requestFrom;

    @SerializedName("enable")
    private boolean enable;

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }
}
