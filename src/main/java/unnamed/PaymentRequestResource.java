package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body sent when a payment method is chosen: the amount and the chosen payment method,
 * under the RequestParams key.
 */
public class PaymentRequestResource {

    @SerializedName("RequestParams")
    private Params requestParams;

    public PaymentRequestResource(String amount, String paymentMethodId) {
        this.requestParams = new Params(amount, paymentMethodId);
    }

    static class Params {
        @SerializedName("amount")
        private String amount;

        @SerializedName("paymentMethodId")
        private String paymentMethodId;

        Params(String amount, String paymentMethodId) {
            this.amount = amount;
            this.paymentMethodId = paymentMethodId;
        }
    }
}
