/*
 * Holds the two optional button actions, under the keys PrimaryButton and SecondaryButton, that
 * Gson reads for the text-limit screen. A missing key leaves its field null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

data class AssignTextLimitButtonMap(
    @Expose
    @SerializedName("PrimaryButton")
    val primaryButton: ButtonAction? = null,
    @Expose
    @SerializedName("SecondaryButton")
    val secondaryButton: ButtonAction? = null
)
