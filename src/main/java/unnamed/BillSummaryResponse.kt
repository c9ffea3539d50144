/*
 * Gson wrapper whose Page object parses into a BillSummary.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BillSummaryResponse {
    @SerializedName("Page")
    var page: BillSummary? = null
        private set
}
