/*
 * Wraps a device-details page together with response info, comparing and hashing by both.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class ViewDeviceRdDetailsResponse {
    @SerializedName("Page")
    val page: DeviceDetailsPage? = null

    @SerializedName("ResponseInfo")
    private val responseInfo: ResponseInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewDeviceRdDetailsResponse) return false

        return responseInfo == other.responseInfo && page == other.page
    }

    override fun hashCode(): Int {
        // Combines with a 31 multiplier and 0 for null: response info hash 1 and page hash 2 give
        // 31*1+2 = 33.
        var result = responseInfo?.hashCode() ?: 0
        result = 31 * result + (page?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewDeviceRdDetailsResponse(responseInfo=$responseInfo, page=$page)"
    }
}
