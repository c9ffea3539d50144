/*
 * Gson model for one detail row, pairing a title with its detailed text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DetailRow {

    @SerializedName("detailedText")
    val detailedText: String? = null

    @SerializedName("title")
    val title: String? = null

}
