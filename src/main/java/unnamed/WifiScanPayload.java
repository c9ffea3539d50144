package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WifiScanPayload {

    @SerializedName("retailwifiscan")
    @Expose
    private List<WifiStatus> retailWifiScan;

    /**
     * Instantiates a new wifi scan payload.
     */
    public WifiScanPayload() {

    }

    /**
     * Gets the retail wifi scan.
     *
     * @return the retail wifi scan
     */
    public List<WifiStatus> getRetailWifiScan() {
        return retailWifiScan;
    }

    /**
     * Sets the retail wifi scan.
     *
     * @param retailWifiScan the new retail wifi scan
     */
    public void setRetailWifiScan(List<WifiStatus> retailWifiScan) {
        // Stores the given list reference as is, so later changes to that list show up here.
        this.retailWifiScan = retailWifiScan;
    }


}
