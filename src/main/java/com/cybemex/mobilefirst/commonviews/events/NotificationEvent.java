package com.cybemex.mobilefirst.commonviews.events;

import com.cybemex.mobilefirst.core.models.BusinessError;

/**
 * Posted on the sticky bus when a server response carries a business error whose message style is
 * "Top" or "TopPersistent", so the error can be shown as a top notification.
 */
public class NotificationEvent {

	private final BusinessError mBusinessError;

	public NotificationEvent(BusinessError businessError) {
		mBusinessError = businessError;
	}

	public BusinessError getBusinessError() {
		return mBusinessError;
	}

}
