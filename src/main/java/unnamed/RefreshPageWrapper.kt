/*
 * Response wrapper whose "Page" key is parsed as a RefreshPage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RefreshPageWrapper : BaseResponse4() {

    @SerializedName("Page")
    val page: RefreshPage? = null
}
