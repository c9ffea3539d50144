/*
 * Implements AnalyticsTracker6 by passing each call unchanged to the Analytics given to the
 * constructor. Timed events started here therefore share the start-time table with every other
 * user of that instance. trackMvaEvent, onStart and onStop are members outside the interface.
 */
package com.vz.vzcarrierinterface.mva.analytics

import android.app.Activity
import unnamed.AnalyticsTracker6

/**
 * The registration flow's analytics as its services see them, passed on to the shared recorder.
 */
class MVAAnalyticsImplementation(private val analytics: Analytics) : AnalyticsTracker6 {

    override fun startEvent(event: String): Boolean = analytics.startEvent(event)

    /**
     * Returns false when no event of that name is running, so the elapsed time is reported only
     * once per start.
     */
    override fun endEvent(event: String, params: Map<String, String>?, count: Int, sum: Double): Boolean =
        analytics.endEvent(event, params, count, sum)

    override fun trackEvent(event: String, params: Map<String, String>?, count: Int, sum: Double, dur: Double) {
        analytics.trackEvent(event, params, count, sum, dur)
    }

    override fun trackPage(page: String) {
        analytics.trackPage(page)
    }

    fun trackMvaEvent(event: String, params: Map<String, String>?) {
        analytics.trackMvaEvent(event, params)
    }

    fun onStart(activity: Activity) {
        analytics.onStart(activity)
    }

    fun onStop() {
        analytics.onStop()
    }
}
