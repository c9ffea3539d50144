package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

/**
 * The level details of a Together Rewards level page: a subtitle, the numbered detail items and
 * the links shown under them.
 */
class LevelDetailsModule {
    @Expose
    @SerializedName("subtitle")
    val subtitle: String? = null
    @Expose
    @SerializedName("detailItems")
    val detailItems: MutableList<RewardsGroup>? = null
    @Expose
    @SerializedName("Links")
    val links: List<ButtonActionWithExtraParams>? = null
}
