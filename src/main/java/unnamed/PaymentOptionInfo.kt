/*
 * A selectable payment option within a PaymentInfo2 entry: a title, a message, a browser URL, a
 * calendar ID, an edit link and two optional flags.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

/**
 * Model class for Payment Options info.
 */

class PaymentOptionInfo {

    @SerializedName("browserUrl")
    var browserUrl: String? = null
        private set

    @SerializedName("editLink")
    var editLink: ButtonActionWithExtraParams? = null
        private set

    /**
     * These nullable Boolean flags stay null when their key is missing, so a caller must decide
     * how to treat absence.
     */
    @SerializedName(value = "checkboxRequired")
    var checkboxRequired: Boolean? = null
        private set

    @SerializedName("disableButton")
    var disableButton: Boolean? = null
        private set

    /**
     * Filled only from the key "calenderID".
     */
    @SerializedName(value = "calenderID")
    var calendarId: String? = null
        private set

    @SerializedName(value = "message")
    var message: String? = null
        private set

    @SerializedName(value = "title")
    var title: String? = null
        private set
}
