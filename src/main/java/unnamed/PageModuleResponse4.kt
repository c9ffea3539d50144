/*
 * Response read by Gson from "Page", "ModuleMap" and "ResponseInfo", with value equality over two
 * of those parts.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

import java.util.Objects

class PageModuleResponse4 {
    @Expose
    @SerializedName("Page")
    var page: BasePage4? = null
        private set

    @Expose
    @SerializedName("ModuleMap")
    var moduleMap: ManageDevicePayOff? = null
        private set

    @Expose
    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null
        private set

    /**
     * Equal when responseInfo and page match by their own equals; moduleMap is ignored, so two
     * responses differing only there compare equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as PageModuleResponse4
        return responseInfo == that.responseInfo &&
                page == that.page
    }

    /**
     * Hashes the same two fields equals compares, so equal objects get equal hash codes; null
     * fields are allowed.
     */
    override fun hashCode(): Int {
        return Objects.hash(responseInfo, page)
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
