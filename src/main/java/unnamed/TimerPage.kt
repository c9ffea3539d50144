/*
 * Page model adding a timer value, a back-button disable flag and an action for when the timer
 * ends; all three are nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class TimerPage : BasePage() {

    @SerializedName("timer")
    val timer: Long? = null

    @SerializedName("disableBackButton")
    val disableBackButton: Boolean? = null

    @SerializedName("timerEndAction")
    val timerEndAction: ButtonActionWithExtraParams? = null

}
