/*
 * Wraps the loyalty discounts reply, holding response info and a discount page, and builds
 * equality, hash and string output from both fields.
 */
package unnamed

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.google.gson.annotations.SerializedName

class LoyaltyDiscountsResponse {
    @SerializedName("ResponseInfo")
    private val responseInfo: ResponseInfo? = null
    @SerializedName("Page")
    val page: PrepayLoyaltyDiscountPage? = null

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyDiscountsResponse) return false
        val that: LoyaltyDiscountsResponse = other
        if (this.responseInfo != that.responseInfo) return false
        if (this.page != that.page) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, because Kotlin's hashCode on a nullable value returns 0 for null;
        // with no response info and a page hashing to 7, the result is 31*0+7 = 7.
        var result: Int = this.responseInfo .hashCode()
        result = 31 * result + page.hashCode()
        return result
    }

    override fun toString(): String {
        // The label here is a fixed string and does not change if the class is renamed.
        return "PrepayLoyaltyDiscountsResponse(responseInfo=" + responseInfo + ", page=" + page + ")"
    }
}
