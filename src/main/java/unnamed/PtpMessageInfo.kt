/*
 * Adds a single ptp message string to the BasePage2 fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Ptp message info.
 */
class PtpMessageInfo : BasePage2() {

    @SerializedName(value = "ptpMessage")
    var ptpMessage: String? = null
        private set
}
