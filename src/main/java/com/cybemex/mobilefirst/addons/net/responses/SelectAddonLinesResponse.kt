/*
 * Gson target for the response listing add-on lines to select: the Page and ResponseInfo JSON keys
 * fill read-only properties, and the base is built from a null Parcel.
 */
package com.cybemex.mobilefirst.addons.net.responses

import android.os.Parcel

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

import unnamed.UsageErrorWithRowsPage

class SelectAddonLinesResponse protected constructor() :
    BaseResponse(null as Parcel?) {
    @SerializedName("Page")
    var page: UsageErrorWithRowsPage? = null
        private set

    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null
        private set
}
