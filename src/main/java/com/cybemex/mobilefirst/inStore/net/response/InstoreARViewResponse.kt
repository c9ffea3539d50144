/*
 * Gson target for the AR view response. The "Page" and "ResponseInfo" objects map onto these
 * fields, and each stays null when missing.
 */
package com.cybemex.mobilefirst.inStore.net.response

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.cybemex.mobilefirst.inStore.net.tos.Ar.InstoreARViewPage

class InstoreARViewResponse {

    @SerializedName("Page")
    var page: InstoreARViewPage? = null

    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null
}
