/*
 * Holds the auto-offer amount breakup, read from JSON key "listItemDescription".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PrepayAutoOfferModuleMap(
    @SerializedName(value = "listItemDescription")
    var listItemsDescription: AmountBreakupList? = null
)
