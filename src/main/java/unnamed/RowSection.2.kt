package unnamed

class RowSection(val sectionTitle: String?, val sectionDescription: String?, rowValues: List<RowValue2>?){
    /**
     * Same mapping as ActivitySection; a null list gives no rows.
     */
    val rowValues : List<ActivityRow> = mutableListOf<ActivityRow>().apply {
        rowValues?.forEach {
            add(ActivityRow(it.title, it.description, it.subText, it.link))
        }
    }
}
