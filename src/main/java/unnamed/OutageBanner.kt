/*
 * Outage banner text and styling read by Gson and found under OutageBannerWrapper.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OutageBanner {

    @SerializedName("title")
	var title: String? = null
		private set

    @SerializedName("message")
	var message: String? = null
		private set

    /**
     * Colour and icon values stay raw strings; nothing here parses or checks them.
     */
    @SerializedName("bgColor")
	var bgColor: String? = null
		private set

    @SerializedName("icon")
	var icon: String? = null
		private set

    @SerializedName("textColor")
	var textColor: String? = null
		private set
    /**
     * Kept as a string; nothing here converts it to a time.
     */
    @SerializedName("startedAtLabel")
	var startedAtLabel: String? = null
		private set

}
