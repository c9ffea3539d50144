/*
 * Module carrying a message string and a description string, each read by Gson from the key of the
 * same name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ResponseMessage extends BaseModule{
    @SerializedName("message")
    private String message;
    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }
}
