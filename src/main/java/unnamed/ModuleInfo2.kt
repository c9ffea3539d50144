/*
 * Describes one module bound from JSON: its name, title, message, image URL and a ButtonMap of
 * named button actions with extra parameters. Key matching is case-sensitive, so ButtonMap must be
 * capitalised, and any missing key leaves its field null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import java.util.HashMap

class ModuleInfo2 {
    @SerializedName("moduleName")
    @Expose
    val moduleName: String? = null

    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("imageURL")
    @Expose
    val imageURL: String? = null

    @SerializedName("ButtonMap")
    @Expose
    val buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
}
