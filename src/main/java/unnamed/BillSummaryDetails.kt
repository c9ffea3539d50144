/*
 * Gson model for a titled summary block with a message, an optional amount and a list of line
 * items.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BillSummaryDetails {
    @SerializedName("title") var title: String? = null
    @SerializedName("message") var message: String? = null
    /**
     * Accepts either "linesList" or "links" from the JSON into this one list.
     */
    @SerializedName("linesList", alternate = ["links"]) var linesList: ArrayList<LineItemDetails>? = null
    @SerializedName("showCheckBox") var showCheckBox: Boolean? = null
    @SerializedName("amount", alternate = ["billChangeAmount"]) var amount: String? = null
}
