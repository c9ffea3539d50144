/*
 * Gson-mapped response carrying response info, a page and string-keyed further pages; each field
 * stays null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class PrepayAddOnsBlockIntlCallResponse(

        @SerializedName("ResponseInfo")
        private val responseInfo: ResponseInfo? = null,

        @SerializedName("Page")
        val page: PrepayPage? = null,

        @SerializedName("PageMap")
        val pageMap: Map<String, PrepayPage>? = null
)
