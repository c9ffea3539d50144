/*
 * Response wrapper whose "Page" key is parsed as a SearchPage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SearchPageWrapper : BaseResponse4() {

    @SerializedName("Page")
    val page: SearchPage? = null

}
