/*
 * Read-only pair of heading and message text that Gson fills from the "screenHeading" and
 * "message" keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MessageBlock {
    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("message")
    private String message;

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getMessage() {
        return message;
    }
}
