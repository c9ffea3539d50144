package com.vz.vzcarrierinterface.mva.analytics

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import unnamed.Logger8

/**
 * Event recorder of the registration flow. Timed events are started and ended by name; the time
 * between the two is reported with the end. Every event and page is written to the flow log, and
 * the flow's current screen is kept while it is in front.
 */
class Analytics {

    private var appContext: Context? = null
    private val startTimes = HashMap<String, Long>()
    private var currentActivity: String? = null

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** Starts a timed event; false when one of that name is already running. */
    fun startEvent(event: String): Boolean {
        if (startTimes.containsKey(event)) {
            return false
        }
        startTimes[event] = SystemClock.elapsedRealtime()
        Logger8.v("event started: $event")
        return true
    }

    /** Ends a timed event; false when none of that name was started. */
    fun endEvent(event: String, params: Map<String, String>?, count: Int, sum: Double): Boolean {
        val start = startTimes.remove(event) ?: return false
        val seconds = (SystemClock.elapsedRealtime() - start) / 1000.0
        trackEvent(event, params, count, sum, seconds)
        return true
    }

    fun trackEvent(event: String, params: Map<String, String>?, count: Int, sum: Double, dur: Double) {
        Logger8.v("event: $event params: $params count: $count sum: $sum duration: $dur screen: $currentActivity")
    }

    fun trackMvaEvent(event: String, params: Map<String, String>?) {
        trackEvent(event, params, 1, 0.0, 0.0)
    }

    fun trackPage(page: String) {
        Logger8.v("page: $page")
    }

    fun onStart(activity: Activity) {
        currentActivity = activity.javaClass.simpleName
    }

    fun onStop() {
        currentActivity = null
    }
}
