/*
 * Extends the shared button action with an optional appName field read from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class AppLink : ButtonActionWithExtraParams() {

    @SerializedName("appName")
    val appName: String?=null

}
