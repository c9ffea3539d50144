package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Form field error and label info.
 */
class FieldErrorInfo {
    /**
     * Shared by the gift card number and PIN fields, and null when absent.
     */
    @SerializedName(value = "errorMsg")
    var errorMsg: String? = null
        private set

    @SerializedName(value = "label")
    var label: String? = null
        private set
}
