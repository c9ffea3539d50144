/*
 * Gson wrapper that nests a CallRequestParams under the "RequestParams" key of the request body.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RequestWrapper3 {
    @SerializedName("RequestParams")
    private var requestParams: CallRequestParams? = null

    fun setRequestParams(requestParams: CallRequestParams?) {
        this.requestParams = requestParams
    }
}
