/*
 * Holds pop-up data for the assign-numbers flow as Gson reads it from JSON.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * familyBasePopUp accepts either JSON key. When both appear, Gson keeps the one it reads last.
 */
data class AssignNumbersToAlertPageMap(
    @Expose @SerializedName("fbDeleteUsageAlertCtc") val fbDeleteUsageAlertCtc: DeleteUsageAlertCtc? = null,
    @SerializedName(value = "fbE911RestoreLimitError", alternate = ["fbE911RestoreLimitConfirm"]) val familyBasePopUp: FamilyBasePopup? = null
)
