/*
 * Holds the confirmation popup links, which Gson reads from either the "preOrderConfirmPopup" or
 * the "leavingApp" JSON key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PreOrderPopupHolder {

    @SerializedName(value = "preOrderConfirmPopup", alternate = {"leavingApp"})
    private LinksResponse confirmPopup;

    public LinksResponse getPreOrderConfirmPopup() {
        return confirmPopup;
    }
}
