/*
 * Gson model of one bill row: a title, current and new amount, and the nested BillRowValue entries
 * it can expand into.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BillRow {
    @SerializedName("amount")
    var amount: String? = null
        private set
    @SerializedName("newAmount")
    var newAmount: String? = null
        private set
    @SerializedName("isExpandable")
    var expandable: Boolean = false
        private set
    @SerializedName("rowValues")
    var rowValues: List<BillRowValue>? = null
        private set
    @SerializedName("title")
    var title: String? = null
        private set
}
