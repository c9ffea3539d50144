/*
 * Holds the LegalInfo that Gson reads from the ReviewDetailsMergeLinePR key, null when that key is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReviewDetailsWrapper {
    @SerializedName("ReviewDetailsMergeLinePR")
    private LegalInfo reviewDetailsMergeLine;

    public LegalInfo getReviewDetailsMergeLine() {
        return reviewDetailsMergeLine;
    }
}
