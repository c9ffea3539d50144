package com.cybemex.mobilefirst.commonviews.events;

/**
 * Signal a cancel dialog event.
 * 
 */
public class OnCancelDialogEvent {

	/**
	 * Carries no data; subscribers act on the event type alone.
	 */
	public OnCancelDialogEvent() {
	}
}
