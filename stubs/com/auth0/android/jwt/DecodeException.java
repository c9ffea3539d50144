// Stand-in for com.auth0.android.jwt.DecodeException (JWTDecode.Android): only the members this app calls.
package com.auth0.android.jwt;

/**
 * Thrown when a token cannot be decoded.
 */
public class DecodeException extends RuntimeException {

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
