/*
 * Holds the heading, title, message, page type and buttons of a time-limits detail screen; Gson
 * leaves any missing key null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TimeLimitsDetail(

		@field:SerializedName("pageType")
		val pageType: String? = null,

		@field:SerializedName("ButtonMap")
		val buttonMap: BlockedContactsButtonMap? = null,

		@field:SerializedName("message")
		val message: String? = null,

		@field:SerializedName("title")
		val title: String? = null,

		@field:SerializedName("screenHeading")
		val screenHeading: String? = null
)
