/*
 * Request body that Gson serializes with the given parameters under the "RequestParams" key.
 */
package com.cybemex.mobilefirst.inStore.net.request

import com.google.gson.annotations.SerializedName

class AtomicMoleculeRetailListRequest(requestParam: Map<String, Any>?) {
    @SerializedName("RequestParams")
    var requestParams: Map<String, Any>? = requestParam
}
