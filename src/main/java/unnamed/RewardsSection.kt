/*
 * Gson model for the rewards section: a title plus rewards items grouped into nested lists.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RewardsSection {
    @SerializedName("list")
    var list: List<List<RewardsItem>>? = null
        private set

    @SerializedName("title")
    @Expose
    var title: String? = null
        private set
}
