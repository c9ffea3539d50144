/*
 * Alert content parsed by Gson: a title, a message, two error texts and one link action.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

/**
 * Model for Alert.
 */
class AlertInfo {

    /**
     * Filled only from the exact key "alterTitle".
     */
    @SerializedName(value = "alterTitle")
    var alterTitle: String? = null
        private set

    /**
     * Reads the capitalized "Link" key; matching is case-sensitive.
     */
    @SerializedName(value = "Link")
    var link: ButtonActionWithExtraParams? = null
        private set

    @SerializedName(value = "equalAmtErrorMsg")
    var equalAmtErrorMsg: String? = null
        private set

    @SerializedName(value = "bottomErrorMsg")
    var bottomErrorMsg: String? = null
        private set

    @SerializedName(value = "message")
    var message: String? = null
        private set

    @SerializedName(value = "title")
    var title: String? = null
        private set
}
