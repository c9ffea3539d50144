/*
 * Extends BaseResponse4 with a LoggedInMdnList read from "Page".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageWrapperG : BaseResponse4() {
    @SerializedName("Page")
    var page: LoggedInMdnList? = null
        private set

}
