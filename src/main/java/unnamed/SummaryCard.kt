/*
 * Gson model for a summary card that holds its text in expanded and collapsed forms, a dollar
 * value for each form, an optional description link, and buttons keyed by name.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class SummaryCard {
    /**
     * The keys are the object names found under ButtonMap in the JSON, and the map stays null when
     * that key is absent.
     */
    @SerializedName("ButtonMap")
    val buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("eyebrowText")
    val eyebrowText: String? = null

    @SerializedName("dollarValue")
    val dollarValue: String? = null

    @SerializedName("collapsedTitle")
    val collapsedTitle: String? = null

    @SerializedName("collapsedDollarValue")
    val collapsedDollarValue: String? = null

    @SerializedName("descriptionLink")
    val descriptionLink: ButtonActionWithExtraParams? = null

    @SerializedName("title")
    val title: String? = null
}
