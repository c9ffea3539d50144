/*
 * Wraps the loyalty pricing reply: response info plus a loyalty pricing page, with equality, hash
 * and string output built from both.
 */
package unnamed

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.google.gson.annotations.SerializedName

class LoyaltyPricingPlanResponse {
    @SerializedName("ResponseInfo")
    private val responseInfo: ResponseInfo? = null
    @SerializedName("Page")
    val page: LoyaltyPricingPlanPage? = null

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyPricingPlanResponse) return false
        val that: LoyaltyPricingPlanResponse = other
        if (this.responseInfo != that.responseInfo) return false
        if (this.page != that.page) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, response info hashing to 2 with a null page gives 31*2+0 = 62.
        var result: Int = this.responseInfo .hashCode()
        result = 31 * result + page.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrepayLoyaltyPricingPlanResponse(responseInfo=" + responseInfo + ", page=" + page + ")"
    }
}
