/*
 * Gson model for the primary and secondary buttons of a usage alert page.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

data class AddUsageAlertButtonMap(
        @Expose
        @SerializedName("PrimaryButton") val primaryButton: ButtonAction? = null,
        @Expose
        @SerializedName("SecondaryButton") val secondaryButton: ButtonAction? = null
)
