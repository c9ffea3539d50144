/*
 * Holds one tab definition as parsed by Gson, with a title and the action type, app context, page
 * type and presentation style strings. CommonDetailPage keeps a list of these.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TabResponse2 {
    @SerializedName("actionType")
    val actionType: String? = null

    @SerializedName("appContext")
    val appContext: String? = null

    @SerializedName("pageType")
    val pageType: String? = null

    @SerializedName("presentationStyle")
    val presentationStyle: String? = null

    @SerializedName("title")
    val title: String? = null
}
