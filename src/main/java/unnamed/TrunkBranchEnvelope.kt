/*
 * Wraps TrunkBranchParams so Gson nests it under the "RequestParams" key of the request JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TrunkBranchEnvelope {
    @SerializedName("RequestParams")
    private var requestParams: TrunkBranchParams? = null

    fun setRequestParams(requestParams: TrunkBranchParams?) {
        this.requestParams = requestParams
    }
}
