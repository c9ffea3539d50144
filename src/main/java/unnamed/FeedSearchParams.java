/*
 * Carries the single fromFeedSearchBar flag, which stays false until setFromFeedSearchBar changes
 * it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class FeedSearchParams {

    @SerializedName("fromFeedSearchBar")
    boolean fromFeedSearchBar;

    public void setFromFeedSearchBar(boolean fromFeedSearchBar) {
        this.fromFeedSearchBar = fromFeedSearchBar;
    }
}
