/*
 * Two strings read from JSON: the map data under "locationMapData" and a message. No parsing is
 * done here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LocationMapData {
    @SerializedName("locationMapData")
    private String locationMapData;

    @SerializedName("message")
    private String message;

    public String getLocationMapData() {
        return locationMapData;
    }

    public String getMessage() {
        return message;
    }
}
