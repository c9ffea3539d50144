/*
 * One transaction row with text, a value, a reward, an expiration, a date, a colour and up to two
 * buttons. rewardInfo nests further RewardsTransaction rows of the same shape, so the structure
 * recurses as deep as the JSON goes.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class RewardsTransaction {
    @Expose
    @SerializedName("value")
    val value: String? = null
    @Expose
    @SerializedName("title")
    val title: String? = null
    @Expose
    @SerializedName("message")
    val message: String? = null
    @SerializedName("rewardInfo")
    val rewardInfo: List<RewardsTransaction>? = null
    @Expose
    @SerializedName("ellipsizeReward")
    val ellipsizeReward: Boolean = false
    @Expose
    @SerializedName("expiration")
    val expiration: String? = null
    @Expose
    @SerializedName("reward")
    val reward: String? = null
    @Expose
    @SerializedName("rewardType")
    val rewardType: String? = null
    @Expose
    @SerializedName("action")
    val action: ButtonActionWithExtraParams? = null
    @Expose
    @SerializedName("link")
    val link: ButtonActionWithExtraParams? = null
    @Expose
    @SerializedName("units")
    val units: String? = null
    @Expose
    @SerializedName("date")
    val date: String? = null
    @Expose
    @SerializedName("color")
    val color: String? = null
    /**
     * Nullable with a default of false: a missing key keeps false, but an explicit JSON null sets
     * null.
     */
    @SerializedName("isBookerView")
    val isBookerView: Boolean? = false

}
