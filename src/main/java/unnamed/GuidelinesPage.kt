/*
 * Gson model for a guidelines page: title, heading, message, presentation style, page type,
 * analytics data, button actions and a list of guideline strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class GuidelinesPage {

    @SerializedName("analyticsData")
    val analyticsData: Map<String, String>?=null

    /**
     * Reads ButtonMap or buttonMap, and Gson builds a HashMap to match the declared type.
     */
    @SerializedName(value = "ButtonMap", alternate = ["buttonMap"])
    val buttonMap: HashMap<String, ButtonActionWithExtraParams>?=null

    /**
     * Reads guidelines or Links, each entry as a plain string.
     */
    @SerializedName(value = "guidelines", alternate = ["Links"])
    val guidelines: List<String>?=null

    @SerializedName("message")
    val message: String?=null

    @SerializedName("pageType")
    val pageType: String?=null

    @SerializedName("presentationStyle")
    val presentationStyle: String?=null

    @SerializedName("screenHeading")
    val screenHeading: String?=null

    @SerializedName("title")
    val title: String?=null
}
