/*
 * Gson holder that reads "byodDeviceProtectionDetails" as a CommonPage; null when the key is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ByodPageMap {
    @SerializedName("byodDeviceProtectionDetails")
    private CommonPage byodDeviceProtectionDetails;

    public CommonPage getByodDeviceProtectionDetails() {
        return byodDeviceProtectionDetails;
    }
}
