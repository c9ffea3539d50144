/*
 * Wraps a list of beacon samples under the JSON key "beaconHistory". The setter lets code build
 * the list and then serialize it with Gson.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Models the beacon visit history
 */
public class BeaconHistoryContainer {

    @Expose
    @SerializedName("beaconHistory")
    private List<BeaconSample> beaconHistory;

    public List<BeaconSample> getBeaconHistory() {
        return beaconHistory;
    }

    public void setBeaconHistory(List<BeaconSample> beaconHistory) {
        this.beaconHistory = beaconHistory;
    }
}
