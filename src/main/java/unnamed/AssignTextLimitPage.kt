/*
 * Carries the text-limit screen payload as Gson reads it from JSON, including the line's mdn and
 * its current limit.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * currentLimit is kept as the String received, so any numeric use needs parsing first. Every field
 * defaults to null when its key is absent.
 */
data class AssignTextLimitPage(
    @Expose @SerializedName("pageType") val pageType: String? = null,
    @Expose @SerializedName("ButtonMap") val assignTextLimitButtonMap: AssignTextLimitButtonMap? = null,
    @Expose @SerializedName("reminderTitle") val reminderTitle: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("reminderMessage") val reminderMessage: String? = null,
    @Expose @SerializedName("inputLabel") val inputLabel: String? = null,
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("screenHeading") val screenHeading: String? = null,
    @Expose @SerializedName("mdn") val mdn: String? = null,
    @Expose @SerializedName("currentLimit") val currentLimit: String? = null
)
