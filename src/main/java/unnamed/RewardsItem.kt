/*
 * Gson model for one rewards entry; title, textColor and message are copied unchanged into
 * DashBoardRewardsItemModel.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RewardsItem {
    @SerializedName("message")
    @Expose
    var message: String? = null
        private set

    @SerializedName("textColor")
    @Expose
    var textColor: String? = null
        private set

    @SerializedName("title")
    @Expose
    var title: String? = null
        private set
}
