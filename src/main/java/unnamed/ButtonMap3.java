/*
 * Gson-bound holder for four button actions read from a JSON object; each field is filled only
 * when its exact key appears and stays null otherwise. Key matching is case-sensitive and the keys
 * mix styles (carrierFaq beside SecondaryButton), so each annotation value must match the JSON
 * exactly.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ButtonMap3 {
    @SerializedName("carrierFaq")
    private ButtonAction carrierFaq;
    @SerializedName("SecondaryButton")
    private ButtonActionWithExtraParams secondaryButton;
    @SerializedName("mediaAppPurchaseRefresh")
    private ButtonActionWithExtraParams mediaAppPurchaseRefresh;
    @SerializedName("ManageBlocks")
    private ButtonActionWithExtraParams manageBlocks;

    public ButtonAction getCarrierFaq() {
        return carrierFaq;
    }

    public ButtonActionWithExtraParams getSecondaryButton() {
        return secondaryButton;
    }

    public ButtonActionWithExtraParams getMediaAppPurchaseRefresh() {
        return mediaAppPurchaseRefresh;
    }

    public ButtonActionWithExtraParams getManageBlocks() {
        return manageBlocks;
    }
}
