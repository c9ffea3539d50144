/*
 * Extends BasePage6 with a header, an image, a description, link actions, RowItem3 sub-messages
 * and string attributes.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class SubMessagePage : BasePage6() {

    @SerializedName("header")
    var header: String? = null
        private set

    /**
     * Read from imageURL or imageUrl, and written back by Gson as imageURL.
     */
    @SerializedName("imageURL", alternate = arrayOf("imageUrl"))
    var imageURL: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("links")
    var links: List<ButtonActionWithExtraParams>? = null
        private set

    @SerializedName("subMessages")
    var subMessages: List<RowItem3>? = null
        private set

    /**
     * Values are read as strings, so a nested object or array as a value makes Gson throw.
     */
    @SerializedName("attributes")
    var attributes: HashMap<String, String>? = null
        private set

}
