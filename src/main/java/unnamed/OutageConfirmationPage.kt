/*
 * Extends BasePage6 with the body of an outage subscribe or unsubscribe confirmation, held by
 * OutageConfirmationWrapper. The body has text fields, SectionDetails sections, Alert list entries
 * and a date format string, and every field starts null until Gson fills it.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.setup.net.tos.alerts.Alert

class OutageConfirmationPage: BasePage6() {

    @SerializedName("description")
	var description: String? = null
		private set

    @SerializedName("bottomText")
	var bottomText: String? = null
		private set

    /**
     * The JSON key is sections even though the property is named sectionList.
     */
    @SerializedName("sections")
	var sectionList: List<SectionDetails>? = null
		private set

    @SerializedName("subTitle")
	var subTitle: String? = null
		private set

    @SerializedName("subMessage")
	var subMessage: String? = null
		private set

    @SerializedName("list")
	var list: List<Alert>? = null
		private set

    @SerializedName("lastUpdatedTitle")
	var lastUpdatedTitle: String? = null
		private set

    /**
     * Stored as received; no markup is parsed or stripped here.
     */
    @SerializedName("htmlDescription")
	var htmlDescription: String? = null
		private set

    /**
     * Held as a plain string; this class applies it to nothing, so callers decide how it is used.
     */
    @SerializedName("dateFormat")
	var dateFormat: String? = null
		private set

}
