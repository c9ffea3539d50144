/*
 * A module name plus a list of GuideItem tiles, each with its own buttons and background image.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DualUpsellTilesModule {
    @Expose
    @SerializedName("moduleName")
    val moduleName: String? = null
    @Expose
    @SerializedName("guides")
    val guides: List<GuideItem>? = null
}
