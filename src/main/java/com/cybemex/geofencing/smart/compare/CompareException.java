/*
 * Checked exception that CompareCart throws when an add would exceed its limit.
 */
package com.cybemex.geofencing.smart.compare;

public class CompareException extends Exception {

	public CompareException() {
		super();
	}

	public CompareException(String message) {
		super(message);
	}
}
