/*
 * Page model adding an optional action, read from "nextBatchAction", to BasePage.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action

class NextBatchPage : BasePage() {

    @SerializedName("nextBatchAction")
    val nextBatchAction: Action? = null
}
