/*
 * Gson-mapped terms response holding response info and a terms page, each null when its key is
 * absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class PrepayTermsAndConditionsResponse(

        @SerializedName("ResponseInfo")
        private val responseInfo: ResponseInfo? = null,

        @SerializedName("Page")
        val page: PrepayTermsAndConditionsPage? = null
)
