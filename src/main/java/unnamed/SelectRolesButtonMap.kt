/*
 * Holds only a "PrimaryButton" action, null when absent, with no secondary button.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

data class SelectRolesButtonMap(
        @SerializedName("PrimaryButton")
        @Expose
        val primaryButton: ButtonAction? = null
)
