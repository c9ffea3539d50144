/*
 * Maps a restriction interstitial response's ResponseInfo and Page keys, and exposes the
 * restriction interstitial page as addUsageAlertPage.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class RestrictionInterstitialResponse(
    @SerializedName("ResponseInfo") @Expose private val responseInfo: ResponseInfo? = null,
    @SerializedName("Page") @Expose  val addUsageAlertPage: RestrictionInterstitialPage? = null
)
