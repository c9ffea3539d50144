/*
 * Gson model of an amount range: minimum and maximum amounts, each with its own error message,
 * plus a label and a value, all held as nullable strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AmountRange {
    @SerializedName("maximumPmtError")
    val maximumPmtError: String? = null

    @SerializedName("maximumAmount")
    val maximumAmount: String? = null

    @SerializedName("minimumPmtError")
    val minimumPmtError: String? = null

    @SerializedName("minimumAmount")
    val minimumAmount: String? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("value")
    val value: String? = null
}
