/*
 * Gson model of a PageMap holding the lesserThanPastDue and pastDuePage entries, each with its own
 * type.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PastDuePageMap {
    @SerializedName("lesserThanPastDue")
    var lesserThanPastDue: PageInfo2? = null
        private set
    @SerializedName("pastDuePage")
    var pastDuePage: PtpMessageInfo? = null
        private set
}
