/*
 * Page model for the current level, carrying text, an offer, a bonus LineItem3 and footer
 * messages.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CurrentLevelPage : BasePage4() {

    @SerializedName("description")
    val description: String? = null

    @SerializedName("currentOfferDetails")
    val currentOfferDetails: OfferDetails3? = null

    @SerializedName("bonusSection")
    @Expose
    val bonusSection: LineItem3? = null

    /**
     * Nullable, so a missing key gives null rather than false.
     */
    @SerializedName("showCheckMark")
    val showCheckMark: Boolean? = null

    @SerializedName("footer")
    val footer: TitleMessage? = null

    @SerializedName("visible")
    val visible: Boolean? = null

    @SerializedName("mPlusHBonus")
    val mPlusHBonus: TitleMessage? = null
}
