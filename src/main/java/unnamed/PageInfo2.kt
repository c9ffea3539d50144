/*
 * Basic page content read from JSON: a title, a message, a page type and a list of link actions.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

/**
 * Payment page info.
 */
class PageInfo2 {

    /**
     * The JSON key is the capitalized "Links", while the property is named actions.
     */
    @SerializedName("Links")
    var actions: List<ButtonActionWithExtraParams>? = null
        private set

    @SerializedName(value = "message")
    var message: String? = null
        private set

    @SerializedName(value = "pageType")
    var pageType: String? = null
        private set

    @SerializedName(value = "title")
    var title: String? = null
        private set
}
