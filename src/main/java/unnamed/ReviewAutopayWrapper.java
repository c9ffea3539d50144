/*
 * Outer object whose single key leads Gson to the review-autopay response.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReviewAutopayWrapper {
    @SerializedName("ReviewAutopayPR")
    private ReviewAutopayResponse reviewAutopay;

    public ReviewAutopayResponse getReviewAutopay() {
        return reviewAutopay;
    }
}
