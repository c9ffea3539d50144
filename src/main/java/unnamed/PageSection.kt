/*
 * Maps one page section from JSON with Gson: a title, an optional description and its RowValue2
 * rows, each null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageSection   {

    @SerializedName("sectionTitle")
    val sectionTitle: String? = null

    @SerializedName("rowValues")
    val rowValues: List<RowValue2>? = null

    @SerializedName("sectionDescription")
    val sectionDescription: String? = null

}
