package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the assistant transcript handed to the live agent: who sent it ("VA" or "User"),
 * the text and when it was added.
 */
public class SupportChatItem {

    @SerializedName("messageType")
    public String messageType;

    @SerializedName("message")
    public String message;

    @SerializedName("timeStamp")
    public long timeStamp;
}
