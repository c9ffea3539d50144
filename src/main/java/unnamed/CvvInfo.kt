/*
 * Label and error message for the CVV input, filled by Gson from the "label" and "errorMsg" keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * CVV field model.
 */
class CvvInfo {
    @SerializedName(value = "errorMsg")
    var errorMsg: String? = null
        private set
    @SerializedName(value = "label")
    var label: String? = null
        private set
}
