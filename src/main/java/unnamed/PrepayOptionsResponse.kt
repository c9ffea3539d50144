/*
 * Gson model of a whole options response: response info, the page and the module map, each null
 * until deserialized. PrepayOptionsConverter reads page and moduleMap, while responseInfo is
 * private and is used only in equals, hashCode and toString.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class PrepayOptionsResponse {
    @SerializedName("ResponseInfo")
    private var responseInfo: ResponseInfo? = null
    @SerializedName("Page")
    var page: PrepayPage? = null
        private set
    @SerializedName("ModuleMap")
    var moduleMap: PrepayOptionsModuleMap? = null
        private set

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PrepayOptionsResponse -> false
        responseInfo != other.responseInfo -> false
        page != other.page -> false
        moduleMap != other.moduleMap -> false
        else -> true
    }

    /**
     * Folds the three fields in declaration order, multiplying by 31 at each step, with null
     * counted as 0.
     */
    override fun hashCode(): Int {
        var result = responseInfo?.hashCode() ?: 0
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (moduleMap?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrepayOptionsResponse(responseInfo=$responseInfo, page=$page, moduleMap=$moduleMap)"
    }

}
