/*
 * Checked exception that can carry an integer error code alongside its message and cause;
 * constructors without a code leave it at zero, and getErrorCode then returns that zero.
 */
package com.cytalia.securedatamobile.sdw;

public class VPException extends Exception {
	private int errorCode;

	public VPException() {
		super();
	}

	public VPException(String message) {
		super(message);
	}

	public VPException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public VPException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public VPException(int errorCode, String s, Throwable throwable) {
		super(s, throwable);
		this.errorCode = errorCode;
	}
}
