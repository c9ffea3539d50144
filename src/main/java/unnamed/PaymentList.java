/*
 * Gson model that extends ButtonResponse with a list of PaymentItem entries read from the
 * paymentList key; it is null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentList extends ButtonResponse {
    @SerializedName("paymentList")
    private List<PaymentItem> paymentList;

    public List<PaymentItem> getPaymentList() {
        return paymentList;
    }
}
