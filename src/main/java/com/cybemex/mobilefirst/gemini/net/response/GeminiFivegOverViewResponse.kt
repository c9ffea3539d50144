/*
 * Gson model that adds a Page of PageInfo and a PageMap of unparsed JsonObject entries, keyed by
 * name, to what BasePage declares.
 */
package com.cybemex.mobilefirst.gemini.net.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo
import unnamed.BasePage

class GeminiFivegOverViewResponse : BasePage(){
    @SerializedName("Page")
    var page : PageInfo? = null

    @SerializedName("PageMap")
    var pageMap : HashMap<String, JsonObject>? = null
}
