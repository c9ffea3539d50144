/*
 * Extends the prepay page with an amount, its sub-text, a list of action modules and a terms
 * label, all read by Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReviewMobileHotspotPlanPage : PrepayPage() {
    @SerializedName("amount")
    val amount: String? = null
    @SerializedName("amtSubText")
    val amtSubText: String? = null
    @SerializedName("ModuleLinks")
    val moduleLinks: MutableList<ActionModule?>? = null
    @SerializedName("termsandCondsLbl")
    val termsandCondsLbl: String? = null
}
