/*
 * Gson model for a blocked-contact assignment response; "ResponseInfo" and "Page" map to two
 * nullable properties that default to null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class AssignBlockedContactResponse(
    @Expose
    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null,
    @Expose
    @SerializedName("Page")
    var pageAssignBlockedContact: PageAssignBlockedContact? = null)
