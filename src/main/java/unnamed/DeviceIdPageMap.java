/*
 * Holds a single Page read from either of two JSON keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

public class DeviceIdPageMap {

    /**
     * Gson accepts either key, and if a payload carries both, the one appearing later in the JSON
     * overwrites the earlier one.
     */
    @SerializedName(value = "findDeviceIDRtl", alternate = "findDeviceID")
    Page page;

    public Page getPage() {
        return page;
    }
}
