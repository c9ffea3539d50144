/*
 * Page model that Gson fills with an optional silentAction; its private setter leaves outside code
 * only able to read it.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action

class SilentActionHolder : BasePage() {
    @SerializedName("silentAction")
    var silentAction: Action? = null
        private set
}
