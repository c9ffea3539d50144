/*
 * Wraps DeviceRequestParams so Gson nests it under the "RequestParams" key of the request JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DeviceRequestEnvelope {
    @SerializedName("RequestParams")
    private var requestParams: DeviceRequestParams? = null

    fun setRequestParams(requestParams: DeviceRequestParams?) {
        this.requestParams = requestParams
    }
}
