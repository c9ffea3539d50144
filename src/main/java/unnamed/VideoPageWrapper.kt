/*
 * Gson response wrapper whose VideoPage is read from the capitalised "Page" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class VideoPageWrapper : BaseResponse4() {
    @SerializedName("Page")
    val page: VideoPage? = null
}
