package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Nests SelectedMdnRequest under "RequestParams", the same envelope as CarouselRequest.
 */
class MdnRequestWrapper {

    @SerializedName("RequestParams")
    private var requestParams: SelectedMdnRequest? = null

    fun setRequestParams(requestParams: SelectedMdnRequest?) {
        this.requestParams = requestParams
    }
}
