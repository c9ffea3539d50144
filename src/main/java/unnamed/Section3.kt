/*
 * Gson model of a section: its type and its possibly null rows.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Section3 {
    @SerializedName("rowValues")
    val rowValues: List<RowItem2?>? = null

    @SerializedName("sectionType")
    val sectionType: String? = null
}
