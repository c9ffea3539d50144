/*
 * Wraps the contacts that Gson reads from the JSON LineItems array.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TimeLimitLines(

		@field:SerializedName("LineItems")
		val contacts: List<FamilyContact>? = null
)
