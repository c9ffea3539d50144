/*
 * Response for a pre-order error redirect that carries a base page model. When the response is
 * handled, it yields an event that replaces the current screen with a PreOrderErrorFragment built
 * from this response and kept on the back stack.
 */
package com.cybemex.mobilefirst.preorder.models;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PreOrderErrorFragment;

public class PreOrderErrorRedirectResponseModel extends BaseResponse {

    /**
     * Not set by the constructor; stays null until setBasePage is called.
     */
    PreOrderBasePageModel basePage;
    public PreOrderErrorRedirectResponseModel(String pageType, String code, String substatusCode) {
        super(pageType, code, substatusCode);
    }

    public PreOrderBasePageModel getBasePage() {
        return basePage;
    }

    public void setBasePage(PreOrderBasePageModel basePage) {
        this.basePage = basePage;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this whole response, so the base page should be set before the
        // event is built.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PreOrderErrorFragment.newInstance(this), this);
    }
}
