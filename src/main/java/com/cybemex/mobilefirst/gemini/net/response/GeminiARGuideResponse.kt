/*
 * Gson model for an AR guide response: ResponseInfo and Page map to typed fields, and PageMap
 * keeps each entry as an unparsed JsonObject.
 */
package com.cybemex.mobilefirst.gemini.net.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class GeminiARGuideResponse(
        @SerializedName("ResponseInfo")
        var responseInfo: ResponseInfo?,

        @SerializedName("Page")
        var page: GeminiARGuidePageInfo?
    ){

    @SerializedName("PageMap")
    var pageMap: HashMap<String, JsonObject>? = null
}
