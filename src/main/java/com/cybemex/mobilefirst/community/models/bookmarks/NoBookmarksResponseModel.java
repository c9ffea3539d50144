/*
 * A community response that adds no state to its base class and differs only in how it is handled:
 * it returns the replace-fragment back-stack event built around a NoBookmarksFragment made from
 * itself.
 */
package com.cybemex.mobilefirst.community.models.bookmarks;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.NoBookmarksFragment;

public class NoBookmarksResponseModel extends CommunityBaseResponseModel {

    public NoBookmarksResponseModel(final String status, final String responseType, final String pageType) {
        super(status, responseType, pageType);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(NoBookmarksFragment.newInstance(this), this);
    }
}
