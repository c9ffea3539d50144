/*
 * Describes a screen for setting a time limit: its start, end, day and time-zone labels, the time
 * zones to choose from, and its buttons. Every parameter defaults to null, so Kotlin emits a
 * no-argument constructor and Gson leaves absent keys null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares all fourteen properties, including the timeZone list element by
 * element.
 */
data class SetTimeLimitsPage(

		@field:SerializedName("pageType")
		val pageType: String? = null,

		@field:SerializedName("ButtonMap")
		val buttonMap: BlockedContactsButtonMap? = null,

		@field:SerializedName("endLabel")
		val endLabel: String? = null,


		@field:SerializedName("mdn")
		val mdn: String? = null,

		@field:SerializedName("id")
		val id: String? = null,


		@field:SerializedName("title")
		val title: String? = null,


		@field:SerializedName("startLabel")
		val startLabel: String? = null,


		@field:SerializedName("dayOfWeekLabel")
		val dayOfWeekLabel: String? = null,


		@field:SerializedName("screenHeading")
		val screenHeading: String? = null,


		@field:SerializedName("message")
		val message: String? = null,


		@field:SerializedName("timeZoneLabel")
		val timeZoneLabel: String? = null,

		@field:SerializedName("timeZone")
		val timeZone: List<TimeZoneList>? = null,

		@field:SerializedName("dayTitleLabel")
		val dayTitleLabel: String? = null,

		@field:SerializedName("timeZoneTitleLabel")
		val timeZoneTileLabel: String? = null
)
