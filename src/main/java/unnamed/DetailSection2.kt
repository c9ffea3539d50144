/*
 * Gson model for a detail section whose rows come from the JSON key "rowValues".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DetailSection2 {
    @SerializedName("rowValues")
    val rows: List<DetailRow>? = null
}
