/*
 * Carries the texts, actions and extras for a schedule-callback screen, on top of BaseResponse's
 * page type, header and presentation style. Callers fill the public mutable properties after
 * construction. buildResponseHandlingEven then wraps the model in a MessageDialogFragment and asks
 * ResponseHandlingEvent for an event that replaces the current fragment with it.
 */
package com.cybemex.mobilefirst.setup.models.template

import androidx.fragment.app.Fragment

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.MessageDialogFragment

class ScheduleCallBackModel(
    private var pt: String?,
    private var ph: String?,
    private var ps: String?
) : BaseResponse(pt, ph, ps) {
    var actionMap: HashMap<String, Action>? = null
    var message: String? = null
    var title: String? = null
    var extras: HashMap<String, String>? = null

    var primaryText : String? = null
    var secondaryText: String? = null
    var quoteText: String? = null
    var dateText: String? = null
    var timeText: String? = null
    var footer: String? = null

    /**
     * The same instance goes both to the fragment factory and to the event, so both see the
     * property values held on this object.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(
            MessageDialogFragment.newInstance(this) as Fragment, this
        )
    }
}
