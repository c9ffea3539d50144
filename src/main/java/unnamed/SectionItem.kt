/*
 * Gson model of one page section, with optional title, message and description text read from
 * JSON.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SectionItem {
    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("description")
    @Expose
    val description: String? = null
}
