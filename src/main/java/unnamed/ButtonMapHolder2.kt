/*
 * Reads only the top-level ButtonMap key of a JSON object into a map; unlike BasePage6, a
 * lowercase buttonMap key is not matched.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ButtonMapHolder2 {

    @SerializedName("ButtonMap")
    var buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
        private set
}
