/*
 * A titled group of TimelineItem steps read from the items key and nested in
 * SectionDetails.rowValues.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TimelineSection2 {

    @SerializedName("title")
	var title: String? = null
		private set

    @SerializedName("message")
	var message: String? = null
		private set

    @SerializedName("items")
	var itemList: List<TimelineItem>? = null
		private set
}
