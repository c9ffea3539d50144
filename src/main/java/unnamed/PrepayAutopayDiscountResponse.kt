/*
 * Gson target for the autopay discount reply. The converter reads the pageMap entry
 * "autoPayLearnMorePR" with safe calls, but page and moduleMap must be present.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import java.util.HashMap

class PrepayAutopayDiscountResponse{

    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null
    @SerializedName("PageMap")
    var pageMap: HashMap<String, PrepayPage>? = null
    @SerializedName("Page")
    var page : PrepayPage? = null
    @SerializedName("ModuleMap")
    var moduleMap : PrepayAutopayDiscountModuleMap? = null
}
