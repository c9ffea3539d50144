/*
 * Carries the data for a PIN authorization page: a title, a map of actions keyed by string, row
 * items and button actions with extra parameters. When handled, it produces an event that replaces
 * the current fragment with an AccountPinAuthorizationFragment created from this model.
 */
package com.cybemex.mobilefirst.setup.models.accountpin

import androidx.fragment.app.Fragment

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.setup.models.template.RowItem

import unnamed.AccountPinAuthorizationFragment

class AccountPinAuthorizationModel : BaseResponse {

    var title: String? = null

    var actionMap: HashMap<String, Action>? = null

    var rowItems: List<RowItem>? = null

    var buttonActions: List<ButtonActionWithExtraParams>? = null

    /**
     * The parameters are non-null String, so a Kotlin caller cannot pass null for page type,
     * header or presentation style.
     */
    constructor(pageType: String, header: String, presentationStyle: String) : super(pageType, header, presentationStyle)

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(AccountPinAuthorizationFragment.newInstance(this) as Fragment, this as BaseResponse)
    }
}
