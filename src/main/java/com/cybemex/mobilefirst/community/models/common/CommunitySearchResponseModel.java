/*
 * A community response with no state beyond its base class; when handled it returns the
 * replace-fragment back-stack event built around a CommunitySearchFragment made from itself.
 */
package com.cybemex.mobilefirst.community.models.common;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.CommunitySearchFragment;

public class CommunitySearchResponseModel extends CommunityBaseResponseModel {
    public CommunitySearchResponseModel(final String status, final String responseType, final String pageType) {
        super(status, responseType, pageType);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(CommunitySearchFragment.newInstance(this),this);
    }
}
