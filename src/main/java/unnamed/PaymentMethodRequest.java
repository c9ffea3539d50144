package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that saves a prepay payment method: the card or checking account under
 * "RequestParams".
 */
public class PaymentMethodRequest {
    @SerializedName("RequestParams")
    private PaymentRequestBase method;

    public PaymentRequestBase getMethod() {
        return method;
    }

    public void setMethod(PaymentRequestBase method) {
        this.method = method;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
