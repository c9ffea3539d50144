/*
 * Gson request parameters carrying a single offer identifier under the key "offerId".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OfferRequestParams {
    @SerializedName("offerId")
    private final String offerId;

    public OfferRequestParams(String offerId) {
        this.offerId = offerId;
    }
}
