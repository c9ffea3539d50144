/*
 * Turns a parsed header and row list into a section of display rows, copying each RowValue2's
 * fields in order.
 */
package unnamed

class ActivitySection(val activityHeader: String?, activityList: List<RowValue2>?) {
    /**
     * A null source list gives an empty row list, not null.
     */
    val rows: List<ActivityRow> = mutableListOf<ActivityRow>().apply {
        activityList?.forEach {
            add(ActivityRow(it.title, it.description, it.subText, it.link))
        }
    }
}
