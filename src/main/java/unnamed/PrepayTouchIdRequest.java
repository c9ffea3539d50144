/*
 * Write-only request body with two string fields, enableTouchId and password, which callers set
 * and Gson emits under the same JSON keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PrepayTouchIdRequest {
    @SerializedName("enableTouchId")
    private String enableTouchId;
    @SerializedName("password")
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEnableTouchId(String enableTouchId) {
        this.enableTouchId = enableTouchId;
    }
}
