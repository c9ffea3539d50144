package unnamed

import com.google.gson.annotations.SerializedName

/**
 * List of saved payment methods.
 */
class SavedPaymentList2 {
    /**
     * The inner key repeats the outer "SavedPaymentList" in lower camel case.
     */
    @SerializedName(value = "savedPaymentList")
    var savedPaymentList: List<SavedPaymentMethod3>? = null
        private set
}
