/*
 * Data for a travel pass choice: messages, a bold span given as a string start and length, a link,
 * an enabled flag and eligible line lists. No field carries @Expose, so a Gson set to require it
 * leaves every field at its default.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class TravelPassData {
    @SerializedName("checkboxMessage")
    val checkboxMessage: String? = null
    @SerializedName("memberMessage")
    val memberMessage: String? = null
    @SerializedName("memberMessageBoldTextStart")
    val memberMessageBoldTextStart: String? = null
    @SerializedName("memberMessageBoldTextLength")
    val memberMessageBoldTextLength: String? = null
    @SerializedName("link")
    val link: ButtonActionWithExtraParams? = null
    @SerializedName("subMessage")
    val subMessage: String? = null
    /**
     * Read from "isTravelPassEnabled"; a missing key keeps false.
     */
    @SerializedName("isTravelPassEnabled")
    val travelPassEnabled: Boolean = false
    @SerializedName("tpEligibleSelectedMdn")
    val tpEligibleSelectedMdn: String? = null
    @SerializedName("tpEligibleLineList")
    val tpEligibleLineList: List<PaymentOptionInfo>? = null
    @SerializedName("mdnDetails")
    val mdnDetails: List<MdnDetail>? = null
}
