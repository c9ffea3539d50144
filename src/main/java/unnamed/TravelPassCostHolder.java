/*
 * Gson holder whose single module field is filled from either the TravelPassEstimatedCost key or
 * the EnableTravelPass key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TravelPassCostHolder {
    @SerializedName(value = "TravelPassEstimatedCost",
            alternate = "EnableTravelPass")
    ModuleLinksInfo travelPassEstimatedCost;

    public ModuleLinksInfo getTravelPassEstimatedCost() {
        return travelPassEstimatedCost;
    }
}
