/*
 * Gson model holding two optional button actions, read from the capitalised "PrimaryButton" and
 * "SecondaryButton" keys. Either one is null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

class ButtonMapResponse {
    @SerializedName("SecondaryButton")
    val secondaryButton: ButtonAction? = null

    @SerializedName("PrimaryButton")
    val primaryButton: ButtonAction? = null
}
