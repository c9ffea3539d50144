// Stand-in for com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException (ARCore): only the members this app calls.
package com.google.ar.core.exceptions;

public class UnavailableUserDeclinedInstallationException extends UnavailableException {
    public UnavailableUserDeclinedInstallationException() {
    }

    public UnavailableUserDeclinedInstallationException(String message) {
        super(message);
    }
}
