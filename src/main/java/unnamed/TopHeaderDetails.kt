/*
 * Header block for SectionedPage2 with a title and headings, a message, two link actions and
 * bullet text, all optional.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class TopHeaderDetails {

    @SerializedName("title")
	var title: String? = null
		private set
    @SerializedName("heading")
	var heading: String? = null
		private set

    @SerializedName("message")
	var message: String? = null
		private set

    /**
     * There are two fixed link slots, not a list, so any other link key in the JSON is not read.
     */
    @SerializedName("link1")
	var link1: ButtonActionWithExtraParams? = null
		private set

    @SerializedName("link2")
	var link2: ButtonActionWithExtraParams? = null
		private set
    @SerializedName("bulletHeading")
	var bulletHeading: String? = null
		private set

    /**
     * A single string; nothing here splits it into separate bullets.
     */
    @SerializedName("bulletText")
	var bulletText: String? = null
		private set
    @SerializedName("subheading")
	var subheading: String? = null
		private set

}
