/*
 * Module link entry that adds a type string and a message color, read from "type" and "msgColor".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MessageModuleLink extends PrepayModuleEntry {

    @SerializedName(value = "type")
    String type;

    @SerializedName(value = "msgColor")
    String msgColor;

    public String getMsgColor() {
        return msgColor;
    }

    public String getType() {
        return type;
    }
}
