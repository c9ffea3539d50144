package unnamed;

import com.google.gson.annotations.SerializedName;

public class Page4 extends CommonPage {
    @SerializedName(value = "enableGoogleMap")
    private String enableGoogleMap;

    /**
     * Raw text of the "enableGoogleMap" key; null when the response omits it.
     */
    public String getEnableGoogleMap() {
        return this.enableGoogleMap;
    }
}
