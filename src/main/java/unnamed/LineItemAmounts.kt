/*
 * Holds the range as strings, so start "4" and length "3" must be parsed before they span indices
 * 4 to 6.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LineItemAmounts {
    @Expose
    @SerializedName("start")
    val start: String? = null
    @Expose
    @SerializedName("length")
    val length: String? = null
}
