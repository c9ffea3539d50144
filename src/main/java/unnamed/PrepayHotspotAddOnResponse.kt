/*
 * Top-level hotspot add-on reply carrying a prepay page, response info and a page map of hotspot
 * actions. Its equals, hashCode and toString each cover all three fields.
 */
package unnamed

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.google.gson.annotations.SerializedName

class PrepayHotspotAddOnResponse {
    @SerializedName("Page")
    val page: PrepayPage? = null
    /**
     * Gson accepts the key ResponseInfo or ResposnseInfo here, and if both appear it keeps the one
     * read last.
     */
    @SerializedName(value = "ResponseInfo", alternate = ["ResposnseInfo"])
    private val responseInfo: ResponseInfo? = null
    @SerializedName("PageMap")
    val pageMap: MobileHotspotActions? = null

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrepayHotspotAddOnResponse) return false
        val that: PrepayHotspotAddOnResponse = other
        if (this.responseInfo != that.responseInfo) return false
        if (this.page != that.page) return false
        if (this.pageMap != that.pageMap) return false
        return true
    }

    override fun hashCode(): Int {
        // Nulls count as 0; with only pageMap set and hashing to 5, the result is 31*(31*0+0)+5 =
        // 5.
        var result: Int = this.responseInfo.hashCode()
        result = 31 * result + this.page.hashCode()
        result = 31 * result + this.pageMap.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrepayPricingHotspotAddOnResponse(responseInfo=$responseInfo, page=$page, pageMap=$pageMap)"
    }
}
