package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Where the phone was when an in-store request was sent: coordinates and their accuracy in
 * metres. Serialized with Gson into the request's "loc".
 */
public class DeviceLocation2 {

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @SerializedName("accuracy")
    private int accuracy;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }
}
