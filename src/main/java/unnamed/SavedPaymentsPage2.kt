/*
 * Pairs an amount block with the saved payment list. The outer key is the capitalized
 * "SavedPaymentList", while the key inside SavedPaymentList2 is lower case.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Saved payment page info.
 */
class SavedPaymentsPage2 {
    @SerializedName(value = "amountInfo")
    var amountInfo: AmountInfo? = null
        private set

    @SerializedName(value = "SavedPaymentList")
    var savedPaymentList: SavedPaymentList2? = null
        private set
}
