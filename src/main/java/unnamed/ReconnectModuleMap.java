package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Module map of the reconnect pages: its message module, a heading and message pair.
 */
public class ReconnectModuleMap {

    @SerializedName("MessageModule")
    private MessageBlock messageBlock;

    public MessageBlock getMessageBlock() {
        return messageBlock;
    }
}
