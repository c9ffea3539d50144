/*
 * Single message string that Gson reads from the "message" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MessageInfo2 {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
