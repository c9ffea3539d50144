/*
 * Response wrapper whose "Page" key is parsed as a TimerPage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TimerPageWrapper : BaseResponse4() {
    @SerializedName("Page")
    val page: TimerPage? = null

}
