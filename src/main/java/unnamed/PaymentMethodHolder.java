package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Module map of the prepay payment method landing reply. Null when the reply omits paymentMethodPR.
 */
public class PaymentMethodHolder {

    @SerializedName(value = "paymentMethodPR")
    private PaymentMethodLinks paymentMethodPr;

    public PaymentMethodLinks getPaymentMethodPr() {
        return paymentMethodPr;
    }
}
