/*
 * Top-level wrapper whose only field maps the updatePurchasesAndGiftingConfirmation key to a
 * ConfirmationPage3, null if the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UpdatePurchasesWrapper {

    @SerializedName("updatePurchasesAndGiftingConfirmation")
    private ConfirmationPage3 updatePurchasesAndGiftingConfirmation;

    public ConfirmationPage3 getUpdatePurchasesAndGiftingConfirmation() {
        return updatePurchasesAndGiftingConfirmation;
    }
}
