package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Plan header values; when built in code, only planSubText may be null.
 *
 * Amounts stay as the received strings, so nothing is parsed here; missing keys stay null.
 */
data class HeaderView(
        @SerializedName("perMonth")
        val perMonth: String? = null,
        @SerializedName("amount")
        val amount: String? = null,
        @SerializedName("originalAmount")
        val originalAmount: String? = null,
        @SerializedName("planDataUnit")
        val planDataUnit: String? = null,
        @SerializedName("planSubText")
        val planSubText: String? = null
)
