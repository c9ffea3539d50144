package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One entry of the next bill page's "headerSections": a label and the message shown under it.
 */
class BillHeaderSection {
    @SerializedName("label")
    var label: String? = null
        private set
    @SerializedName("subMessage")
    var subMessage: String? = null
        private set
}
