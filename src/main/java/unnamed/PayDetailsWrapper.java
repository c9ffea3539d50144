/*
 * Outer object through which Gson reaches the pay-details page under a single key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PayDetailsWrapper {

    @SerializedName("payDetailsPR")
    private PayDetails payDetails;

    public PayDetails getPayDetails() {
        return payDetails;
    }
}
