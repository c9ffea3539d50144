/*
 * Maps the assign-numbers-to-alert screen payload from JSON into nullable fields with Gson.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * contactsLimit arrives as a String, so it must be parsed before any numeric comparison. Absent
 * keys leave fields null.
 */
data class AssignNumbersToAlertPage(
    @Expose @SerializedName("pageType") val pageType: String? = null,
    @Expose @SerializedName("ButtonMap") val buttonMap: PrimaryButtonMap? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("contactsLimit") val contactsLimit: String? = null,
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("screenHeading") val screenHeading: String? = null
)
