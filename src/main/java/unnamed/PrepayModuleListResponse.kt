/*
 * Gson-mapped list response with a page, a module map and response info, each null when missing,
 * read by PrepayPageListConverter.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class PrepayModuleListResponse {

    @SerializedName("Page")
    val page: PrepayPage? = null

    @SerializedName("ModuleMap")
    val moduleMap: PrepayModuleMap? = null

    @SerializedName("ResponseInfo")
    val responseInfo: ResponseInfo? = null

}
