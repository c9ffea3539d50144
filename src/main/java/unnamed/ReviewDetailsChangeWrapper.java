/*
 * Maps either ReviewDetailsChangeMDNPR or ByodPhoneNumberPR onto one ResponseMessage; if both are
 * present, Gson keeps the last one it reads.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReviewDetailsChangeWrapper {

    @SerializedName(value = "ReviewDetailsChangeMDNPR", alternate = {"ByodPhoneNumberPR"})
    ResponseMessage reviewDetailsChangeMdn;

    public ResponseMessage getReviewDetailsChangeMdn() {
        return reviewDetailsChangeMdn;
    }
}
