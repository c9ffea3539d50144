/*
 * Gson holder for travel pass details: a description list, an amount breakup list and an open-URL
 * module. The breakup list accepts five keys and the open-URL module two; with several present,
 * each field keeps the last one parsed, and a field with none present stays null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TravelPassDetailsResponse {
    @SerializedName("TravelpassDescription")
    private TravelPassDescription travelPassDescription;

    @SerializedName(value = "TravelPassPlanDetails", alternate = {"OfferDescription", "listItemDescription", "AMPromoModule", "TaxPromoDetails"})
    private AmountBreakupList travelPassPlanDetails;

    @SerializedName(value = "OpenUrlModulePR", alternate = "OpenUrlModule")
    private PrepayOpenUrlModule openUrlModule;

    public TravelPassDescription getTravelPassDescription() {
        return travelPassDescription;
    }

    public AmountBreakupList getTravelPassPlanDetails() {
        return travelPassPlanDetails;
    }

    public PrepayOpenUrlModule getOpenUrlModule() {
        return openUrlModule;
    }
}
