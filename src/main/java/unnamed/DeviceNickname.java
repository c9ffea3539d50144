/*
 * Holds one message string that Gson reads from the message key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceNickname {

    @Expose
    @SerializedName("message")
    private String message;


    public String getMessage() {
        return message;
    }
}
