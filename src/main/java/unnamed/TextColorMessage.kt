/*
 * Pairs a message with a colour string, as used for a device's change text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TextColorMessage {
    @SerializedName("color")
    val color: String? = null

    @SerializedName("message")
    val message: String? = null
}
