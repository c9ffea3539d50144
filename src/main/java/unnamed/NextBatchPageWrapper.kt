/*
 * Response wrapper whose "Page" key is parsed as a NextBatchPage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NextBatchPageWrapper : BaseResponse4() {

    @SerializedName("Page")
    val page: NextBatchPage? = null
}
