/*
 * Holds the text and buttons of the add-usage-alert screen as Gson reads them from JSON. Each
 * field maps one key, and a key missing from the payload leaves its field null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can call. The
 * button map is read from the key ButtonMap.
 */
data class AddUsageAlertPage(
    @Expose @SerializedName("pageType") val pageType: String?=null,
    @Expose @SerializedName("ButtonMap") val addUsageAlertButtonMap: AddUsageAlertButtonMap?=null,
    @Expose @SerializedName("usageAlertAddCtcErr") val usageAlertAddCtcErr: String?=null,
    @Expose @SerializedName("usageAlertContactExistsErr") val usageAlertContactExistsErr: String?=null,
    @Expose @SerializedName("message") val message: String?=null,
    @Expose @SerializedName("phoneNumLabel") val phoneNumLabel: String?=null,
    @Expose @SerializedName("usageAlertInvalidNumErr") val usageAlertInvalidNumErr: String?=null,
    @Expose @SerializedName("title") val title: String?=null,
    @Expose @SerializedName("screenHeading") val screenHeading: String?=null,
    @Expose @SerializedName("subTitle") val subTitle: String?=null,
    @Expose @SerializedName("subMessage") val subMessage: String?=null
)
