/*
 * Text for a checkmark line, read by Gson and nested in PlanSummary3.checkMarkDetails.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CheckmarkMessage {
    @SerializedName("message")
	var message: String? = null
		private set

    @SerializedName("messageDisclaimer")
	var messageDisclaimer: String? = null
		private set

    /**
     * A primitive boolean, so a missing key or a JSON null leaves it false.
     */
    @SerializedName("showCheckmark")
	var showCheckmark: Boolean = false
		private set

}
