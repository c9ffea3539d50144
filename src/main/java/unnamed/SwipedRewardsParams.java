/*
 * Gson request parameters that send the given list of strings under the key "userSwipedRewards".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SwipedRewardsParams {
    @SerializedName("userSwipedRewards")
    private List<String> swipedRewards;

    public SwipedRewardsParams(List<String> swipedRewards) {
        this.swipedRewards = swipedRewards;
    }
}
