/*
 * Event wrapping one Exception. Its field is package-visible, so code in the same package can read
 * it directly.
 */
package com.cybemex.mobilefirst.commonviews.events;

public class MobileFirstExceptionEvent {

	Exception exception;

	public MobileFirstExceptionEvent(Exception exception) {
		this.exception = exception;
	}

	public Exception getException() {
		return exception;
	}
}
