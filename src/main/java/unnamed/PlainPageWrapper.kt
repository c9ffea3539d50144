/*
 * Response wrapper whose "Page" key is parsed as a TimerActionHolder.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlainPageWrapper : BaseResponse4() {

    @SerializedName("Page")
    val page: TimerActionHolder? = null
}
