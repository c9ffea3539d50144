/*
 * Top-level payment response model binding the Page, ModuleMap and ResponseInfo keys. Saved cards
 * are reached through getModuleMap().getSavedPaymentList(), and absent keys make the getters
 * return null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PaymentResponse2 {
    @SerializedName("Page")
    private PaymentPage2 page;

    @SerializedName("ModuleMap")
    private SavedPaymentModuleMap moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PaymentPage2 getPage() {
        return page;
    }

    public SavedPaymentModuleMap getModuleMap() {
        return moduleMap;
    }
}
