/*
 * Models analytics events as a closed set: a page view identified by a friendly name, or an action
 * with optional string attributes.
 */
package com.talbetia.carrier.model

sealed class AnalyticsEvent {
    /*
     * Analytics event for a page view
     */
    data class Page(val friendlyName: String) : AnalyticsEvent()

    data class ActionEvent(val action: Action, val attributes: Map<String, String>?) : AnalyticsEvent()

    enum class Action(val analyticsEventAction: String) {
        DID_LOG_IN("didLogIn"),
    }
}
