/*
 * Gson model for a button section: an enable flag that defaults to false, a map of named button
 * actions, an identifier and a title.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ButtonSection {

    /**
     * Is Enabled
     */
    @SerializedName("enable")
    val isEnabled: Boolean? = false

    /**
     * Button Map
     */
    @SerializedName("ButtonMap")
    val buttonMap: Map<String, ButtonActionWithExtraParams>? = null

    @SerializedName("sfoId")
    val sfoId: String? = null

    @SerializedName("title")
    val title: String? = null
}
