package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a prepay payment: one payment request under "RequestParams".
 */
public class PaymentRequestEnvelope {
    @SerializedName("RequestParams")
    private PaymentRequestBase request;

    public PaymentRequestBase getRequest() {
        return request;
    }

    public void setRequest(PaymentRequestBase request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
