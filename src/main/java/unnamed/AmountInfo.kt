/*
 * Gson model of an amount with its description and colour string; any key missing from the JSON
 * leaves null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AmountInfo {
    @SerializedName("amount")
    var amount: String? = null
        private set
    @SerializedName("amountDescription")
    var amountDescription: String? = null
        private set
    @SerializedName("amountColor")
    var amountColor: String? = null
        private set
}
