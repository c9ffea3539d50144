/*
 * Gson wrapper for the IntlReviewPlan key; the getter returns null when the key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IntlReviewResponse {

    @SerializedName("IntlReviewPlan")
    private IntlReviewPlan intlReviewPlan;

    public IntlReviewPlan getIntlReviewPlan() {
        return intlReviewPlan;
    }
}
