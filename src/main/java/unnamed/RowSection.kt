/*
 * Section page model that Gson fills through the no-argument constructor, or that code builds from
 * RowValue2 items, each copied into an ActivityRow.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RowSection() : BasePage6() {
    @SerializedName("rowValues")
    val rowValues: List<SectionRowValue>? = null

    // The fields below are set only by the section constructor; @Transient keeps Gson from
    // reading them.
    @Transient
    var sectionTitle: String? = null
        private set

    @Transient
    var sectionDescription: String? = null
        private set

    @Transient
    var activityRows: List<ActivityRow> = emptyList()
        private set

    constructor(sectionTitle: String?, sectionDescription: String?, rowValues: List<RowValue2>?) : this() {
        this.sectionTitle = sectionTitle
        this.sectionDescription = sectionDescription
        // A null rowValues argument gives an empty list; the rowValues property itself is not set
        // here and stays null.
        this.activityRows = mutableListOf<ActivityRow>().apply {
            rowValues?.forEach {
                add(ActivityRow(it.title, it.description, it.subText, it.link))
            }
        }
    }

}
