/*
 * Describes a screen that edits a line's time limits: its headings, its buttons and the current
 * restrictions.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The JSON key TimeLimits fills timeRestrictions; every other key matches its property name except
 * ButtonMap.
 */
data class TimeLimitEditionPage(

	@field:SerializedName("pageType")
	val pageType: String? = null,

	@field:SerializedName("ButtonMap")
	val buttonMap: BlockedContactsButtonMap? = null,

	@field:SerializedName("TimeLimits")
	val timeRestrictions: List<TimeRestriction>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("mdn")
	val mdn: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("screenHeading")
	val screenHeading: String? = null
)
