package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

/**
 * Pojo model class for API response
 *
 */
data class BlockedContactsLines
/**
 * This constructor is used to initiate BlockedContactsLines from json
 *
 */
        (

        @SerializedName("ResponseInfo")
        @Expose
        val responseInfo: ResponseInfo? = null,

        @SerializedName("LineItems")
        @Expose
        val lineItems: List<LineItem2> = ArrayList()) {


    // Printed as "FbBlockedContactsLines". Each line item's own text is embedded, so the output
    // grows with the number of items.
    override fun toString(): String {
        return "FbBlockedContactsLines(responseInfo=$responseInfo, lineItems=$lineItems)"
    }
}
