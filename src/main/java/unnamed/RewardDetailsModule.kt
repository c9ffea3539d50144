/*
 * A reward block with titles, a message, links, a button map, nested reward levels and a bonus
 * line. CurrentLevelDetails and RewardsContainer both hold it.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class RewardDetailsModule {
    @Expose
    @SerializedName("moduleName")
    val moduleName: String? = null
    @Expose
    @SerializedName("sectionTitle")
    val sectionTitle: String? = null
    @Expose
    @SerializedName("Links")
    val links: List<ButtonActionWithExtraParams>? = null
    @Expose
    @SerializedName("message")
    val message: String? = null
    @Expose
    @SerializedName("title")
    val title: String? = null
    @Expose
    @SerializedName("ButtonMap")
    val buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
    @SerializedName("rewardItems")
    val rewardItems: Reward? = null
    @Expose
    @SerializedName("rewardLevels")
    val rewardLevels: MutableList<RewardsGroup>? = null
    @SerializedName("bonusSection")
    val bonusSection: LineItem3? = null

    /**
     * Non-null with a default of false; a missing key keeps false.
     */
    @SerializedName("showCaret")
    val showCaret: Boolean = false

    @SerializedName("isEligibleForBonus")
    val isEligibleForBonus: Boolean = false
}
