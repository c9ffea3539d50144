/*
 * Gson wrapper whose travel pass modules come from the EnableTravelPass key; null when that key is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TravelPassResponse {
    @SerializedName("EnableTravelPass")
    TravelPassModules travelPass;

    public TravelPassModules getTravelPass() {
        return travelPass;
    }
}
