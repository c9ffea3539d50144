/*
 * One step in a TimelineSection2, with text, an icon, a line colour and a start label.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TimelineItem {

    @SerializedName("title")
	var title: String? = null
		private set

    @SerializedName("message")
	var message: String? = null
		private set

    @SerializedName("icon")
	var icon: String? = null
		private set

    @SerializedName("lineColor")
	var lineColor: String? = null
		private set

    @SerializedName("startedAtLabel")
	var startedAtLabel: String? = null
		private set

    /**
     * Filled from the JSON key active, not disable, and stored as sent; a missing key or a JSON
     * null gives false.
     */
    @SerializedName("active")
	var disable: Boolean = false
		private set

}
