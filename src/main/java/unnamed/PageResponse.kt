/*
 * Gson response model for a tabbed page whose "ModuleMap" maps module keys to CarouselPage
 * objects. ResponseInfo is private and has no accessor.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class PageResponse(@SerializedName("ResponseInfo") private var responseInfo: ResponseInfo? = null,
                   @SerializedName("Page") var page: TabbedPage? = null,
                   @SerializedName("ModuleMap") var moduleMap: Map<String, CarouselPage>? = null)
