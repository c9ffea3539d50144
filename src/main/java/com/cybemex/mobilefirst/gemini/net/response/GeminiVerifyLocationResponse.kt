/*
 * Gson target with the same four JSON keys as the update-AR response, but Page is read into the
 * homesetup PageInfo type rather than the mapview one. PageMap values stay raw JsonObject trees,
 * and the module map accepts "ModuleMap" or "PageModuleMap".
 */
package com.cybemex.mobilefirst.gemini.net.response

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageModuleMapInfo
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo

data class GeminiVerifyLocationResponse(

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
        var moduleMap: PageModuleMapInfo? = null)
