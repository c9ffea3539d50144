/*
 * Gson page model that adds optional sections and two flags, for showing the brand logo and hiding
 * the divider, to the base page.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageModel4 : BasePage4() {
    @SerializedName("sections")
    @Expose
    val sections: List<SectionItem>? = null

    @SerializedName("showVerizonUpLogo")
    @Expose
    val showBrandLogo = false

    @SerializedName("hideDivider")
    @Expose
    val hideDivider = false
}
