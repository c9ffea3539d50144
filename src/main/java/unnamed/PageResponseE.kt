/*
 * Response read by Gson from "Page" and "ResponseInfo", compared by value rather than identity.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

import java.util.Objects

class PageResponseE {
    @Expose
    @SerializedName("Page")
    var page: ManageDevicePage? = null
        private set

    @Expose
    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null
        private set

    /**
     * Equal when both responseInfo and page are equal by their own equals; the class check rejects
     * null and objects of any other type.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as PageResponseE
        return responseInfo == that.responseInfo &&
                page == that.page
    }

    /**
     * Uses the same two fields as equals, so equal responses hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(responseInfo, page)
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
