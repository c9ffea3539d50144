/*
 * Base page model with one optional template string added, read from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TemplateModel : BasePage4() {
    @SerializedName("template")
    val template: String? = null
}
