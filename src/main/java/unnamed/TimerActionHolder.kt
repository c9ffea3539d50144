/*
 * Page model that Gson fills with a countdown value and the action to run when it ends.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class TimerActionHolder : BasePage() {
    @Expose
    @SerializedName("timeRemainingToTriggerAction")
    var timeRemainingToTriggerAction               = 0L
        private set

    @Expose
    @SerializedName("timerEndAction")
    var timerEndAction: ButtonActionWithExtraParams? = null
        private set
}
