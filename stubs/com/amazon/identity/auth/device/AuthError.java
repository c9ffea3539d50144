// Stand-in for com.amazon.identity.auth.device.AuthError (Login with Amazon SDK): only the members this app calls.
package com.amazon.identity.auth.device;

/**
 * An authorization failure, with the kind of failure.
 */
public class AuthError extends Exception {

    private final ERROR_TYPE type;

    public AuthError(String message, ERROR_TYPE type) {
        super(message);
        this.type = type;
    }

    public ERROR_TYPE getType() {
        return type;
    }

    @Override
    public String toString() {
        return "AuthError{" + type + ": " + getMessage() + "}";
    }

    /**
     * Kinds of authorization failure.
     */
    public enum ERROR_TYPE {
        ERROR_UNKNOWN,
        ERROR_JSON,
        ERROR_SERVER_REPSONSE
    }
}
