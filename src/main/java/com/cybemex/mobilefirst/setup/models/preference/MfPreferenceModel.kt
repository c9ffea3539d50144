/*
 * Page response for the preference screen, holding texts, alerts, dialogs keyed by name, a primary
 * action and analytics pairs for the landing fragment to show.
 */
package com.cybemex.mobilefirst.setup.models.preference

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.PreferenceLandingFragment

class MfPreferenceModel(
    pageType: String?,
    header: String?,
    presentationStyle: String?
) : BaseResponse(pageType, header, presentationStyle) {
    var title: String? = null
    var message: String? = null
    var subtitle: String? = null
    var alerts: List<MfPreferenceAlertModel>? = null
    var dialogs: HashMap<String, PreferenceDataDialog>? = null
    var primaryAction: Action? = null
    var analyticsData: Map<String, String>? = null

    /**
     * Builds an event that replaces the current fragment with a PreferenceLandingFragment made
     * from this model, and passes the model along with the event.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
        ResponseHandlingEvent.createEventToReplaceFragment(
            PreferenceLandingFragment.newInstance(this) as Fragment, this
        )
}
