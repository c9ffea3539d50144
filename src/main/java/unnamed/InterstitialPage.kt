/*
 * Gson model of an interstitial page's settings: flags for disabling back and hiding close, a
 * redirect timer kept as a string, a flag for starting that timer on activation, a close action
 * and a sub-message. The flags are nullable, so a missing key gives null, not false.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class InterstitialPage : BasePage4()
{
    @Expose
    @SerializedName("disableBackButton")
    val disableBackButton: Boolean? = null

    @Expose
    @SerializedName("redirectTimer")
    val redirectTimer: String? = null

    @Expose
    @SerializedName("hideCloseButton")
    val hideCloseButton: Boolean? = null

    @Expose
    @SerializedName("startTimerWhenBecomeActive")
    val startTimerWhenBecomeActive: Boolean? = null

    @Expose
    @SerializedName("closeAction")
    val closeAction: ButtonActionWithExtraParams? = null

    @Expose
    @SerializedName("subMessage")
    val subMessage: String? = null
}
