/*
 * Gson holder wrapping PaymentMethodLinks under the "paymentMethod" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentMethodWrapper {

    @SerializedName(value = "paymentMethod")
    private PaymentMethodLinks paymentMethod;

    public PaymentMethodLinks getPaymentMethod() {
        return paymentMethod;
    }
}
