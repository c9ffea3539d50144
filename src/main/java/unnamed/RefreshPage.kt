/*
 * Page model adding an optional refresh action, read from "refreshAction", to BasePage.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class RefreshPage : BasePage() {

    @SerializedName("refreshAction")
    val refreshAction: ButtonActionWithExtraParams? = null

}
