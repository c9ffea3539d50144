/*
 * Pairs the parsed PrivacyPreferences with a MessageInfo2 read from the "deviceNicknameWithMDN"
 * key; both getters return null when their key is missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Settings class holding privacy preferences and device nicknames
 */
public class PrivacySettings {

    @Expose
    @SerializedName("privacyPreferences")
    private PrivacyPreferences privacyPreferences;

    @Expose
    @SerializedName("deviceNicknameWithMDN")
    private MessageInfo2 deviceNicknameWithMdn;

    public PrivacyPreferences getPrivacyPreferences() {
        return privacyPreferences;
    }

    public MessageInfo2 getDeviceNicknameWithMdn() {
        return deviceNicknameWithMdn;
    }
}
