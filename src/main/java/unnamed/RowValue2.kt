/*
 * Holds one activity row as parsed by Gson: a title, a description, a sub-text and an optional
 * page-open link. ActivitySection copies these into an ActivityRow.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.smartfamily.net.tos.ActivityOpenPageAction

class RowValue2 {
    @SerializedName("description")
    val description: String? = null

    @SerializedName("link")
    val link: ActivityOpenPageAction? = null

    @SerializedName("subText")
    val subText: String? = null

    @SerializedName("title")
    val title: String? = null
}
