/*
 * Nests a WifiSettingsRequest under RequestParams, the envelope key the other request wrappers in
 * this package also use.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class WifiRequestWrapper {
    @SerializedName("RequestParams")
    private WifiSettingsRequest requestParams;

    public void setRequestParams(WifiSettingsRequest requestParams) {
        this.requestParams = requestParams;
    }
}
