/*
 * Wraps a ScheduledPaymentParams under the JSON key RequestParams; unlike its payload, it defines
 * no equals of its own.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScheduledPaymentWrapper {
    @SerializedName("RequestParams")
    private ScheduledPaymentParams requestParams;

    public void setRequestParams(ScheduledPaymentParams requestParams) {
        this.requestParams = requestParams;
    }
}
