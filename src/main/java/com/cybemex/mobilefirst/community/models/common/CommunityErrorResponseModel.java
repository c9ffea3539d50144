/*
 * A community response with no state beyond its base class; when handled it returns the
 * replace-fragment back-stack event built around a CommunityErrorFragment made from itself.
 */
package com.cybemex.mobilefirst.community.models.common;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.CommunityErrorFragment;

public class CommunityErrorResponseModel extends CommunityBaseResponseModel {
    public CommunityErrorResponseModel(final String status, final String responseType, final String pageType) {
        super(status, responseType, pageType);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(CommunityErrorFragment.newInstance(this),this);
    }
}
