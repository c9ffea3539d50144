package com.cybemex.mobilefirst.commonviews.events;

/**
 * Signal a sign out event.
 *
 */
public class SignOutEvent {

	/**
	 * No payload; receiving the event is the whole signal.
	 */
	public SignOutEvent() {
	}
}
