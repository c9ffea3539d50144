/*
 * Gson holder for two travel pass pages: the terms and conditions as a TextDescription and a
 * confirmation modal as a PrepayPage, each null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TravelPassActions {

    @SerializedName("travelPassTermsandCondPR")
    TextDescription travelPassTermsAndConditions;

    @SerializedName("travelPassConfirmModalPR")
    PrepayPage travelPassConfirmModal;

    public PrepayPage getTravelPassConfirmModal() {
        return travelPassConfirmModal;
    }

    public TextDescription getTravelPassTermsAndConditions() {
        return travelPassTermsAndConditions;
    }
}
