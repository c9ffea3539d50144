/*
 * Contract for recording analytics: starting and ending named events, one-shot events with
 * parameters, counts, sums and durations, and page views.
 */
package unnamed

interface AnalyticsTracker6 {
    fun startEvent(event: String): Boolean
    fun endEvent(event: String, params: Map<String, String>? = null, count: Int = 1, sum: Double = 0.0): Boolean
    fun trackEvent(event: String, params: Map<String, String>? = null, count: Int = 1, sum: Double = 0.0, dur: Double = 0.0)
    fun trackPage(page: String)
}
