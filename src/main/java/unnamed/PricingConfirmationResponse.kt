/*
 * Confirmation reply holding a prepay page and response info, with equality, hash and string
 * output built from both fields.
 */
package unnamed

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.google.gson.annotations.SerializedName

class PricingConfirmationResponse {
    @SerializedName("Page")
    val page: PrepayPage? = null
    /**
     * Gson reads either ResponseInfo or ResposnseInfo into this private field; if both appear, the
     * one read last is kept.
     */
    @SerializedName(value = "ResponseInfo", alternate = ["ResposnseInfo"])
    private val responseInfo: ResponseInfo? = null

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricingConfirmationResponse) return false
        val that: PricingConfirmationResponse = other
        if (this.responseInfo != that.responseInfo) return false
        if (this.page != that.page) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, both fields null gives 31*0+0 = 0, and a page hashing to 9 alone gives 9.
        var result: Int = this.responseInfo .hashCode()
        result = 31 * result + page.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrepayPricingConfirmationResponse(responseInfo=" + responseInfo + ", page=" + page + ")"
    }
}
