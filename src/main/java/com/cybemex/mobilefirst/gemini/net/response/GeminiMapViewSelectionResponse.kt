/*
 * Gson model of a map-view selection response, with ResponseInfo, Page and the module map typed
 * and each PageMap entry kept as a raw JsonObject.
 */
package com.cybemex.mobilefirst.gemini.net.response

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageInfo
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageModuleMapInfo

/**
 * The moduleMap property is filled from either a ModuleMap or a PageModuleMap key in the JSON.
 */
data class GeminiMapViewSelectionResponse(
        @Expose
        @SerializedName("ResponseInfo")
        var responseInfo: ResponseInfo? = null,
        @Expose
        @SerializedName("Page")
        var page: PageInfo? = null,
        @Expose
        @SerializedName("PageMap")
        var pageMap: HashMap<String, JsonObject>,
        @Expose
        @SerializedName(value = "ModuleMap", alternate = ["PageModuleMap"])
        var moduleMap: PageModuleMapInfo? = null,
)
