/*
 * Wraps a ScheduledPaymentDetails under the JSON key RequestParams; the explicit no-argument
 * constructor leaves it null until set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DetailsWrapper {
    @SerializedName("RequestParams")
    private ScheduledPaymentDetails requestParams;
    public DetailsWrapper() {}

    public void setRequestParams(ScheduledPaymentDetails requestParams) {
        this.requestParams = requestParams;
    }
}
