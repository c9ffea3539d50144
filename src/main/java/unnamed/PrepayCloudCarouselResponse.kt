/*
 * Gson-mapped carousel response holding a page, a module map with the carousel list, and
 * see-details pages keyed by string; missing keys leave fields null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PrepayCloudCarouselResponse(

        @SerializedName("ResponseInfo")
        private val responseInfo: EmptyBean? = null,

        @SerializedName("Page")
        val page: PrepayPage? = null,

        @SerializedName("ModuleMap")
        val moduleMap: PrepayCloudCarouselModuleMap? = null,

        @SerializedName("PageMap")
        val pageMap: Map<String, AddOnsSeeDetailsPage>? = null
)
