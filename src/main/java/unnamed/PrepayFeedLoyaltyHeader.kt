/*
 * Gson model of a loyalty header in the prepay feed. It adds a learn-more link, title, message,
 * image URL and link text to the PlanItemData fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class PrepayFeedLoyaltyHeader : PlanItemData() {

    @SerializedName("learnMoreLink")
    var learnMoreLink: ButtonActionWithExtraParams? = null
        private set

    @SerializedName("loyaltyTitle")
    var loyaltyTitle: String? = null
        private set

    @SerializedName("loyaltyMessage")
    var loyaltyMessage: String? = null
        private set

    @SerializedName("loyaltyImageUrl")
    var loyaltyImageUrl: String? = null
        private set

    @SerializedName("loyaltyLinkText")
    var loyaltyLinkText: String? = null
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PrepayFeedLoyaltyHeader) return false
        val that = o
        // Equality and hashCode look only at learnMoreLink, so two headers with the same link but
        // different titles or messages compare equal. toString likewise prints only the link.
        return if (learnMoreLink != null) learnMoreLink == that.learnMoreLink else that.learnMoreLink == null
    }

    override fun hashCode(): Int {
        return if (learnMoreLink != null) learnMoreLink!!.hashCode() else 0
    }

    override fun toString(): String {
        return "PrepayFeedLoyaltyHeader(learnMoreLink=$learnMoreLink)"
    }
}
