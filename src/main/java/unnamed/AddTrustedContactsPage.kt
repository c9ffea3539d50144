/*
 * Gson model of the page that adds a contact, holding its texts, its mdn value and the buttons
 * from AddTrustedContactButtonMap.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its property null;
 * message is read from either message or messages, and if both appear the later one wins.
 */
data class AddTrustedContactsPage(
    @SerializedName("pageType") val pageType: String? = null,
    @SerializedName("ButtonMap") val buttonMap: AddTrustedContactButtonMap? = null,
    @SerializedName("duplicateNumberError") private val duplicateNumberError: String? = null,
    @SerializedName("mdn") val mdn: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("blockedNumberError") private val blockedNumberError: String? = null,
    @SerializedName(alternate = ["messages"], value = "message") val message: String? = null,
    @SerializedName("screenHeading") val screenHeading: String? = null
)
