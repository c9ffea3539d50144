/*
 * Response model whose page is read from the capitalized "Page" JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FaqResponse : BaseResponse4() {
    @SerializedName("Page")
    val page: FaqPageData? = null
}
