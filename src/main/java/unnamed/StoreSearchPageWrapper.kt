/*
 * Response wrapper whose "Page" key is parsed as a StoreSearchPage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StoreSearchPageWrapper : BaseResponse4() {

    @SerializedName("Page")
    val page: StoreSearchPage? = null

}
