/*
 * Gson target for the response that removes add-on lines: the JSON keys PageMap, Page and
 * ResponseInfo fill the three properties, and PageMap's removeCloudInLine entry fills cloudInLine.
 * Setters are private, so values come only from deserialization, and the base is built from a null
 * Parcel.
 */
package com.cybemex.mobilefirst.addons.net.responses

import android.os.Parcel

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

import unnamed.FlowPage
import unnamed.UsageErrorPage

class RemoveAddonLinesResponse protected constructor() : BaseResponse(null as Parcel?) {

    @SerializedName("PageMap")
    var pageMap: PageMap? = null
        private set

    @SerializedName("Page")
    var page: UsageErrorPage? = null
        private set

    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null
        private set

    inner class PageMap {
        @SerializedName("removeCloudInLine")
        var cloudInLine: FlowPage? = null
            private set
    }

}
