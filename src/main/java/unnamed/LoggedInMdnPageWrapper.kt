/*
 * Response wrapper whose "Page" key is parsed as a LoggedInMdnPage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LoggedInMdnPageWrapper : BaseResponse4() {

    @SerializedName("Page")
    val page: LoggedInMdnPage? = null

}
