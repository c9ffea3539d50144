/*
 * Groups the follow-up pages of time-limit editing: a delete page, and a popup that either of two
 * JSON keys can supply.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TimeLimitEditionPageMap(

        @field:SerializedName("fbDeleteTimeLimitPage")
        val deleteTimeLimit: DeleteTimeLimit? = null,


        @field:SerializedName(value = "fbE911RestoreLimitError", alternate = ["fbE911RestoreLimitConfirm"])
        val familyBasePopUp: FamilyBasePopup? = null
)
