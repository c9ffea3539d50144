/*
 * Gson model of the loyalty details response: response info, a PrepayPage, and the ModuleMap that
 * holds the loyalty program details.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PrepayLoyaltyDetailsResponse(
        @SerializedName("ResponseInfo")
        val responseInfo: EmptyBean? = null,
        @SerializedName("Page")
        val page: PrepayPage? = null,
        @SerializedName("ModuleMap")
        val moduleMap: ModuleMap4? = null
)
