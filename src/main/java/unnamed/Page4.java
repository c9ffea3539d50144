package unnamed;

import com.google.gson.annotations.SerializedName;

public class Page4 extends CommonPage {
    @SerializedName(value = "enableGoogleMap")
    private String enableGoogleMap;

    @SerializedName(value = "nextStepFlag")
    private String nextStepFlag;

    /**
     * Raw text of the "enableGoogleMap" key; null when the response omits it.
     */
    public String getEnableGoogleMap() {
        return this.enableGoogleMap;
    }

    /**
     * Raw text of the "nextStepFlag" key; null when the response omits it.
     */
    public String getNextStepFlag() {
        return this.nextStepFlag;
    }
}
