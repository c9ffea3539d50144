/*
 * Gson model of the more-rewards block: the item list, labels for expanding and collapsing it, a
 * default count kept as a string that callers must parse, and a title.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MoreRewardsSection
{
    @Expose
    @SerializedName("moreRewards")
    val moreRewards: List<MoreRewardsItem>? = null

    @Expose
    @SerializedName("viewMoreTitle")
    val viewMoreTitle: String? = null

    @Expose
    @SerializedName("viewLessTitle")
    val viewLessTitle: String? = null

    @Expose
    @SerializedName("defaultCount")
    val defaultCount: String? = null

    @Expose
    @SerializedName("title")
    val title: String? = null
}
