/*
 * Generic Gson request body that serializes a value of type R under "RequestParams".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class GenericRequest<I, R> {

    @SerializedName("RequestParams")
    private var requestParams: R? = null

    fun setRequestParams(requestParams: R) {
        this.requestParams = requestParams
    }
}
