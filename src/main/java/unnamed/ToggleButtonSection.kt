/*
 * Page model with a template string and a toggle flag read from "enableToggle"; the flag stays
 * false when that key is missing.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ToggleButtonSection : BasePage4(){
    @SerializedName("template")
    val template: String? = null
    @Expose
    @SerializedName("enableToggle")
    val toggleEnabled: Boolean = false
}
