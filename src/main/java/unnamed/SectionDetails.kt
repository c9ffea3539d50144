/*
 * A section of OutageConfirmationPage that can carry text, map data, a link and a button, timeline
 * rows, colour legends, a URL and extra links. Every field is optional and stays null unless Gson
 * finds its key.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class SectionDetails {

    @SerializedName("title")
	var title: String? = null
		private set

    @SerializedName("message")
	var message: String? = null
		private set

    /**
     * geoJson and the two map fields are kept as raw strings; nothing here parses them.
     */
    @SerializedName("geoJson")
	var geoJson: String? = null
		private set

    @SerializedName("mapHigh")
	var mapHigh: String? = null
		private set

    @SerializedName("mapLow")
	var mapLow: String? = null
		private set
    @SerializedName("link")
	var link: ButtonActionWithExtraParams? = null
		private set

    @SerializedName("button")
	var button: ButtonActionWithExtraParams? = null
		private set

    /**
     * Each TimelineSection2 in turn holds TimelineItem entries, which gives a two-level timeline.
     */
    @SerializedName("rowValues")
	var rowValues: List<TimelineSection2>? = null
		private set

    @SerializedName("description")
	var description: String? = null
		private set

    @SerializedName("legends")
	var legends: List<LegendEntry>? = null
		private set

    @SerializedName("url")
	var url: String? = null
		private set
    @SerializedName("subMessage")
	var subMessage: String? = null
		private set

    /**
     * Unlike link and button, this takes any number of actions; an empty JSON array gives an empty
     * list, and a missing key gives null.
     */
    @SerializedName("additionalLinks")
	var additionalLinks: List<ButtonActionWithExtraParams>? = null
		private set

}
