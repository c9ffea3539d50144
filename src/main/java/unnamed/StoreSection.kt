/*
 * Gson model for a group of store rows under a section title.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StoreSection {
    @SerializedName("sectionTitle")
    val sectionTitle: String? = null

    @SerializedName("rowValues")
    val rows: List<StoreRow>? = null

}
