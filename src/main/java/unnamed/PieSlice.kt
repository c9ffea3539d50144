/*
 * One wheel segment with a title, a message, a colour and a share; wheelPercentage is a string, so
 * "25" must be parsed before it can be used as a number.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PieSlice {
    @Expose
    @SerializedName("title")
    val title: String? = null
    @Expose
    @SerializedName("message")
    val message: String? = null
    @Expose
    @SerializedName("wheelPercentage")
    val wheelPercentage: String? = null
    @Expose
    @SerializedName("color")
    val color: String? = null
}
