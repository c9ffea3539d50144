/*
 * Nickname details for one number as Gson reads them. Alternate keys let this one class parse two
 * differently named payloads.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NicknameInfo2 {

    @SerializedName(value = "deviceNickName", alternate = "nickName")
    private String deviceNickName;

    @SerializedName("mdn")
    private String mdn;

    @SerializedName("formattedMdn")
    private String formattedMdn;

    /**
     * A String read from "optedOut" or "toggle". normalMsg is read likewise from "normalMsg" or
     * "toggleMsg", so callers test text, not a boolean.
     */
    @SerializedName(value = "optedOut", alternate = "toggle")
    private String optedOut;

    @SerializedName(value = "normalMsg", alternate = "toggleMsg")
    private String normalMsg;

    @SerializedName("optedOutMsg")
    private String optedOutMsg;

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public String getMdn() {
        return mdn;
    }

    public String getFormattedMdn() {
        return formattedMdn;
    }

    public String getNormalMsg() {
        return normalMsg;
    }

    public String getOptedOutMsg() {
        return optedOutMsg;
    }

    public String getOptedOut() {
        return optedOut;
    }
}
