// Stand-in for com.soltefen.mobile.exceptions.SdkException (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.exceptions;

public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }

    public SdkException(Throwable cause) {
        super(cause);
    }

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
