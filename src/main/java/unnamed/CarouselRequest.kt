/*
 * Gson request body wrapping CarouselSelectionParams under "RequestParams", settable but not
 * readable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CarouselRequest {

    @SerializedName("RequestParams")
    private var requestParams: CarouselSelectionParams? = null

    fun setRequestParams(requestParams: CarouselSelectionParams?) {
        this.requestParams = requestParams
    }
}
