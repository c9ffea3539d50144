/*
 * Gson model for one device protection choice, with every field held as a string, including
 * preSelected and defaultFlag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceProtectionItem2 {

    /**
     * Held as text rather than boolean, so any true or false reading depends on how callers
     * compare the string; a missing key gives null, not false.
     */
    @SerializedName("preSelected")
    private String preSelected;
    @SerializedName("introText")
    private String introText;
    @SerializedName("sfoSkuId")
    private String sfoSkuId;
    @SerializedName("devProtDet")
    private String devProtDet;
    @SerializedName("curDevProtText")
    private String curDevProtText;
    @SerializedName("defaultFlag")
    private String defaultFlag;

    public String getPreSelected() {
        return preSelected;
    }

    public String getIntroText() {
        return introText;
    }

    public String getSfoSkuId() {
        return sfoSkuId;
    }

    public String getDevProtDet() {
        return devProtDet;
    }

    public String getCurDevProtText() {
        return curDevProtText;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }
}
