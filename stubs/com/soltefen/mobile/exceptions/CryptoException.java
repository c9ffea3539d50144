// Stand-in for com.soltefen.mobile.exceptions.CryptoException (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.exceptions;

public class CryptoException extends RuntimeException {
    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
