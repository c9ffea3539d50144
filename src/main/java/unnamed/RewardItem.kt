/*
 * Gson model of one reward line inside a PromoItem: a title, a message and a text colour string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RewardItem {
    @SerializedName("message")
    var message: String? = null
        private set
    @SerializedName("textColor")
    var textColor: String? = null
        private set
    @SerializedName("title")
    var title: String? = null
        private set
}
