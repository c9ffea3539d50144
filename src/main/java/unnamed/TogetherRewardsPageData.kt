/*
 * Page model holding a mutable list of LineItem3 read from "togetherRewards".
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TogetherRewardsPageData : BasePage4() {
    @Expose
    @SerializedName("togetherRewards")
    val togetherRewards: MutableList<LineItem3>? = null
}
