/*
 * A single legend colour, kept as a raw string and listed under SectionDetails.legends.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LegendEntry {

    @SerializedName("color")
	var color: String? = null
		private set

}
