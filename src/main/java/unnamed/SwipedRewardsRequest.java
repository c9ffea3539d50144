/*
 * Wraps SwipedRewardsParams under "RequestParams", giving
 * {"RequestParams":{"userSwipedRewards":[...]}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SwipedRewardsRequest {
    @SerializedName("RequestParams")
    private SwipedRewardsParams requestParams;

    public SwipedRewardsRequest(SwipedRewardsParams requestParams) {
        this.requestParams = requestParams;
    }
}
