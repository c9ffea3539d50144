/*
 * Outer object whose single key leads Gson to the past-payment details.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PastPaymentWrapper {
    @SerializedName("PastPaymentDetails")
    PastPaymentDetails pastPaymentDetails;

    public PastPaymentDetails getPastPaymentDetails(){
        return pastPaymentDetails;
    }
}
