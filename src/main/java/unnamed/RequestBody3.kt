package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Class to hold request parameters of a service call
*/
class RequestBody3 {
    /**
     * Map values are written by their runtime type; a null map is left out by default.
     */
    @SerializedName("RequestParams")
    private var requestParams: Map<String, Any>? = null

    fun setRequestParams(requestParams: Map<String, Any>?) {
        this.requestParams = requestParams
    }
}
