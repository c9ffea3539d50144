// Stand-in for com.google.ar.core.exceptions.UnavailableException (ARCore): only the members this app calls.
package com.google.ar.core.exceptions;

public class UnavailableException extends Exception {
    public UnavailableException() {
    }

    public UnavailableException(String message) {
        super(message);
    }
}
