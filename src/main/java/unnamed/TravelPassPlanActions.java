/*
 * Gson holder for the travel pass plan details page and its confirmation modal; TravelPassActions
 * also reads the same travelPassConfirmModalPR key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TravelPassPlanActions {
    @SerializedName("travelPassPlanDetailsPR")
    private TravelPassPlanDetails travelPassPlanDetails;

    @SerializedName("travelPassConfirmModalPR")
    private PrepayPage travelPassConfirmModal;

    public TravelPassPlanDetails getTravelPassPlanDetails() {
        return travelPassPlanDetails;
    }

    public PrepayPage getTravelPassConfirmModal() {
        return travelPassConfirmModal;
    }
}
