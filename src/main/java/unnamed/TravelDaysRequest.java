/*
 * Request body that Gson serializes as an object with a single travelDays map.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TravelDaysRequest {

    @SerializedName("travelDays")
    private Map<String, String> travelDays;

    public TravelDaysRequest(Map<String, String> travelDays) {
        this.travelDays = travelDays;
    }
}
