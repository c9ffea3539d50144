/*
 * Gson model for a title and message pair read from JSON, both optional.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessageContent {
    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null
}
