/*
 * Gson-mapped container that groups network details, LTE neighbor entries and a DeviceInfo15 under
 * the keys "network", "lteNeighbors" and "device". It is nested inside device request bodies.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceNetworkInfo {
    @SerializedName("network")
    private NetworkInfo3 networkInfo;

    @SerializedName("lteNeighbors")
    private List<Object> lteNeighbors;

    @SerializedName("device")
    private DeviceInfo15 deviceInfo;

    /**
     * The names setDevice and setNetwork differ from the field names; the JSON keys come from the
     * annotations, not from either.
     */
    public void setDevice(DeviceInfo15 device) {
        this.deviceInfo = device;
    }

    public void setNetwork(NetworkInfo3 network) {
        this.networkInfo = network;
    }



    public void setLteNeighbors(List<Object> lteNeighbors) {
        this.lteNeighbors = lteNeighbors;
    }
}
