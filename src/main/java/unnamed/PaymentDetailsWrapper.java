/*
 * Wraps a PaymentRequestDetails under the JSON key RequestParams; unlike PaymentRequestWrapper it
 * defines no equals, so instances compare by identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentDetailsWrapper {
    @SerializedName("RequestParams")
    private PaymentRequestDetails requestParams;
    public PaymentDetailsWrapper() {}

    public void setRequestParams(PaymentRequestDetails requestParams) {
        this.requestParams = requestParams;
    }

}
