/*
 * Wraps ItemRequestParams so Gson nests it under the "RequestParams" key of the request JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ItemRequestEnvelope {
    @SerializedName("RequestParams")
    private var requestParams: ItemRequestParams? = null

    fun setRequestParams(requestParams: ItemRequestParams?) {
        this.requestParams = requestParams
    }
}
