/*
 * Community response with no fields beyond its base class; handling it yields a
 * replace-in-back-stack event for a page built from this response.
 */
package com.cybemex.mobilefirst.community.models.editProfile;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.PageEditItemModel;

public class EditItemResponseModel extends CommunityBaseResponseModel {

	public EditItemResponseModel(String pageTitle, String pageType,String screenHeading) {
		super(pageTitle, pageType, screenHeading);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {

		// The same instance is passed twice: once to build the page and once as the event's
		// response.
		return  ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PageEditItemModel.newInstance(this), this);
	}

}
