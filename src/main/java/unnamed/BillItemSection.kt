/*
 * Gson model grouping BillItemDetail rows under a header.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BillItemSection {
    @SerializedName("header", alternate = ["title"])
    var header: String? = null
        private set
    @SerializedName("itemDetailsList")
    var itemDetails: List<BillItemDetail>? = null
        private set
}
