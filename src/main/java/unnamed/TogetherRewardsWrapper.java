/*
 * Single-field wrapper that reads a LinkListMessagePage from the "togetherRewardsDetails" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TogetherRewardsWrapper {
    @SerializedName("togetherRewardsDetails")
    private LinkListMessagePage togetherRewardsDetails;

    public LinkListMessagePage getTogetherRewardsDetails() {
        return togetherRewardsDetails;
    }
}
