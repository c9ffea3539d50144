/*
 * Carries optional long-press analytics key-value data, which only the constructor sets.
 */
package unnamed

class LongPressAnalytics(
    analyticsData: Map<String, String>? = null
) {
    var analyticsData: Map<String, String>? = null
        private set

    init {
        this.analyticsData = analyticsData
    }
}
