/*
 * Gson model of a history details response, bundling the response info, the page and the module
 * map under the JSON keys "ResponseInfo", "Page" and "ModuleMap". The setters are private, so
 * other Kotlin code can only read these values once Gson has filled them.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class PrepayDataHubHistoryDetailsResponse {

    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null
        private set

    @SerializedName("Page")
    var page: PrepayDataHubHistoryDetailsPage? = null
        private set

    @SerializedName("ModuleMap")
    var moduleMap: PrepayHistoryDetailsModuleMap? = null
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PrepayDataHubHistoryDetailsResponse) return false
        val that = o
        // Each field is compared null-safely: a null field matches only a null field, and the
        // first mismatch ends the check with false.
        if (if (responseInfo != null) responseInfo != that.responseInfo else that.responseInfo != null) return false
        return if (if (page != null) page != that.page else that.page != null) false else moduleMap?.equals(that.moduleMap) ?: (that.moduleMap == null)

    }

    override fun hashCode(): Int {
        var result = if (responseInfo != null) responseInfo.hashCode() else 0
        result = 31 * result + if (page != null) page!!.hashCode() else 0
        result = 31 * result + if (moduleMap != null) moduleMap.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "PrepayDataHubHistoryDetailsResponse(responseInfo=$responseInfo, page=$page, moduleMap=$moduleMap)"
    }
}
