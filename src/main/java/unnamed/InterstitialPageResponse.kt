/*
 * Wraps the interstitial page, read from the JSON key "Page".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class InterstitialPageResponse : BaseResponse4()
{
    @SerializedName("Page")
    val page: InterstitialPage? = null
}
