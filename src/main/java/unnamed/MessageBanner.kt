/*
 * Banner content read by Gson: an image URL, a message, a title and description, two link actions,
 * a list of strings and a collapse flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class MessageBanner {

    @SerializedName("imageURL")
	var imageUrl: String? = null
		private set

    @SerializedName("message")
	var message: String? = null
		private set

    @SerializedName("learnMoreLink")
	var learnMoreLink: ButtonActionWithExtraParams? = null
		private set

    /**
     * Filled from messagesTitle or title; when both appear, the one later in the JSON wins, and
     * Gson writes it back as messagesTitle.
     */
    @SerializedName(value = "messagesTitle", alternate = arrayOf("title"))
	var messagesTitle: String? = null
		private set

    @SerializedName("messagesDescription")
	var messagesDescription: String? = null
		private set

    @SerializedName("link")
	var link: ButtonActionWithExtraParams? = null
		private set

    @SerializedName("messages")
	var messages: ArrayList<String>? = null
		private set

    /**
     * A nullable Boolean: the false default holds only when the key is missing, since an explicit
     * JSON null sets it to null.
     */
    @SerializedName("isCollapsable")
	var isCollapsable: Boolean? = false
		private set

}
