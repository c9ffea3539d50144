/*
 * Gson model for the buttons and link of a blocked-contacts screen; these fields lack @Expose, so
 * a Gson instance that requires @Expose skips them.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class BlockedContactsButtonMap {
    @SerializedName("SecondaryButton")
    val secondaryButton: ButtonAction? = null

    /**
     * Matches either ViewDetailsButton or ViewDetails in JSON; it stays private and is read
     * through getViewDetails.
     */
    @SerializedName(value = "ViewDetailsButton", alternate = ["ViewDetails"])
    private val viewDetailsButton: ButtonAction? = null
    fun getViewDetails(): ButtonAction? {
        return viewDetailsButton
    }

    @SerializedName("Link")
    val link: ButtonAction? = null

    @SerializedName("PrimaryButton")
    val primaryButton: ButtonActionWithExtraParams? = null
}
