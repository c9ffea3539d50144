/*
 * Holds three past-due error responses, each a ResponseInfo read from its own key. Any key that is
 * not sent stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

/**
 * Past due errors.
 */
class PastDueErrors {

    @SerializedName(value = "ptpPastDueError")
    var ptpPastDueError: ResponseInfo? = null
        private set

    @SerializedName(value = "ptpAbovePastDueError")
    var ptpAbovePastDueError: ResponseInfo? = null
        private set

    @SerializedName(value = "ptpBeyondPastDueError")
    var ptpBeyondPastDueError: ResponseInfo? = null
        private set
}
