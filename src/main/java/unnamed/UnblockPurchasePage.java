/*
 * Adds the JSON "unblockPurchase" button to PurchasePage and returns it unchanged through its
 * getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class UnblockPurchasePage extends PurchasePage {
    @SerializedName("unblockPurchase")
    private ButtonAction unblockPurchase;

    public ButtonAction getUnblockPurchase() {
        return unblockPurchase;
    }
}
