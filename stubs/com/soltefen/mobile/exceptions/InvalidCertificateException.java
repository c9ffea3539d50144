// Stand-in for com.soltefen.mobile.exceptions.InvalidCertificateException (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.exceptions;

public class InvalidCertificateException extends RuntimeException {
    public InvalidCertificateException(String message) {
        super(message);
    }

    public InvalidCertificateException(Throwable cause) {
        super(cause);
    }

    public InvalidCertificateException(String message, Throwable cause) {
        super(message, cause);
    }
}
