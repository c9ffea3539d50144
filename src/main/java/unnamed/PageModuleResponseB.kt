/*
 * Response read by Gson from "Page", "ModuleMap" and "ResponseInfo"; properties are read-only
 * outside the class and stay null for keys the JSON lacks.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class PageModuleResponseB {
    @Expose
    @SerializedName("Page")
    var page: BasePage4? = null
        private set

    @Expose
    @SerializedName("ModuleMap")
    var moduleMap: SwapDevicesPage? = null
        private set

    @Expose
    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null
        private set
}
