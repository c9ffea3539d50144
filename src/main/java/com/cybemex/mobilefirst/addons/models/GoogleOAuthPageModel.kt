/*
 * Page model for a browser-based OAuth step, holding the browser URL, callback URL and follow-up
 * action. Handling it replaces the current fragment with an OAuthRedirectFragment built from this
 * model.
 */
package com.cybemex.mobilefirst.addons.models

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenPageAction
import unnamed.OAuthRedirectFragment

class GoogleOAuthPageModel(pageType: String?,
                           header: String?
) : BaseResponse(pageType, header) {

    /**
     * All three fields stay null until a caller sets them.
     */
    var browserUrl: String? = null

    var callbackUrl: String? = null

    var openPageAction: OpenPageAction? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(
                OAuthRedirectFragment.newInstance(this), this)
    }
}
