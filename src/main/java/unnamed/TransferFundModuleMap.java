/*
 * Gson reads the single TransferFundModule key here; without that key the getter returns null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Module map of the transfer-fund response.
 */
public class TransferFundModuleMap {
    @SerializedName("TransferFundModule")
    private TransferFundModuleData moduleMapData;

    public TransferFundModuleData getModuleMapData() {
        return moduleMapData;
    }
}
