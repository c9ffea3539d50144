/*
 * Mutable event holding one page type string, which the setter can replace after construction.
 */
package com.cybemex.mobilefirst.commonviews.events;

public class AtomicNotificationEvent {

	private String mPageType;

	public AtomicNotificationEvent(String pageType) {
		mPageType = pageType;
	}

	public void setPageType(String pageType) {
		mPageType = pageType;
	}

	public String getPageType() {
		return mPageType;
	}

}
