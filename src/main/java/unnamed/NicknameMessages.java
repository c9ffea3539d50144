/*
 * Holds two MessageBlock entries that Gson reads from the "deviceNickname" and
 * "deviceNicknameWithMDN" keys, exposed through getters only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NicknameMessages {

    @SerializedName("deviceNickname")
    private MessageBlock deviceNicknameMessage;

    @SerializedName("deviceNicknameWithMDN")
    private MessageBlock deviceNicknameWithMdnMessage;

    public MessageBlock getDeviceNicknameMessage() {
        return deviceNicknameMessage;
    }

    public MessageBlock getDeviceNicknameWithMdnMessage() {
        return deviceNicknameWithMdnMessage;
    }

}
