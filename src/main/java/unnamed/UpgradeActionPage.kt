/*
 * Page model with a logo flag, a list of LevelItem entries and a modal flag.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpgradeActionPage : BasePage4() {
    /**
     * The JSON key differs from the property name; the flag stays false when the key is missing.
     */
    @Expose
    @SerializedName("showVerizonUpLogo")
    val showBrandLogo: Boolean = false
    @Expose
    @SerializedName("items")
    val items: List<LevelItem>? = null
    //for modal close
    @Expose
    @SerializedName("dismissModal")
    val dismissModal: Boolean? = null
}
