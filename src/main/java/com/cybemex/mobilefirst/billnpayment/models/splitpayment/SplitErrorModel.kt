/*
 * Turns this error response into a screen change: buildResponseHandlingEven builds a
 * SetupErrorFragment from this model and wraps it in an event that replaces the current fragment.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel
import unnamed.SetupErrorFragment

class SplitErrorModel : SetupBaseResponseModel {

    /**
     * The only constructor passes null to SetupBaseResponseModel.
     */
    protected constructor() : super(null)

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val errorFragment = SetupErrorFragment.newInstance(this)
        return ResponseHandlingEvent.createEventToReplaceFragment(errorFragment, this)
    }
}
