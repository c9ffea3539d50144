/*
 * Gson model pairing a title with a message text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MessageInfo {

    @SerializedName("message")
    val message: String? = null

    @SerializedName("title")
    val title: String? = null

}
