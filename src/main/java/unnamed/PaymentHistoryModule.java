/*
 * Module link entry that carries PaymentAmountDetails from the "paymentHistoryDetails" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentHistoryModule extends PrepayModuleEntry {

    @SerializedName(value = "paymentHistoryDetails")
    PaymentAmountDetails paymentHistoryDetails;

    public PaymentAmountDetails getPaymentHistoryDetails() {
        return paymentHistoryDetails;
    }
}
