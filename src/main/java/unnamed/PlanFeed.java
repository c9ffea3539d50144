/*
 * Feed item for a plan, adding a label headline and a recommended-label headline, both null when
 * their keys are absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanFeed extends FeedItemBase {

    @SerializedName("recommendedLabelHeadline")
    private String recommendedLabelHeadline;

    @SerializedName("labelHeadline")
    private String labelHeadline;

    public String getRecommendedLabelHeadline() {
        return recommendedLabelHeadline;
    }

    public String getLabelHeadline() {
        return labelHeadline;
    }
}
