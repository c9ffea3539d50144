/*
 * Gson model for a response that carries response info, a page, a page map and a module map, all
 * nullable. @Expose only takes effect when the Gson instance excludes unannotated fields.
 */
package com.cybemex.mobilefirst.gemini.net.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.cybemex.mobilefirst.gemini.net.tos.BleTestPage
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo

data class BleTestResponseModel(
    @field:Expose
    @field:SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null,

    @field:Expose
    @field:SerializedName("Page")
    var page: BleTestPage? = null,

    @field:Expose
    @field:SerializedName("PageMap")
    var pageMap: PageMapInfo? = null,

    @field:Expose
    @field:SerializedName("ModuleMap", alternate = ["PageModuleMap"])
    var moduleMap: PageModuleMapInfo? = null
)
