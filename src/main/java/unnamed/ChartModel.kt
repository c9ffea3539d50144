/*
 * Builds the chart view model from parsed chart fields. The text values pass through as given, and
 * each ChartItemResponse becomes a ChartItem2 in list order.
 */
package unnamed

class ChartModel(
    val maxValue: String?,
    val valueText: String?,
    val totalTitle: String?,
    val startText: String?,
    val endText: String?,
    val totalDescription: String?,
    chartItemResponses: List<ChartItemResponse>?
) {
    /**
     * A null response list yields an empty item list rather than null.
     */
    val chartItems: List<ChartItem2> = mutableListOf<ChartItem2>().apply {
        chartItemResponses?.forEach {
            val chartItem = ChartItem2(it.bottomTitle, it.colorCode, it.value)
            add(chartItem)
        }
    }
}
