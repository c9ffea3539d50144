// Stand-in for com.google.ar.core.exceptions.CameraNotAvailableException (ARCore): only the members this app calls.
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException() {
    }

    public CameraNotAvailableException(String message) {
        super(message);
    }
}
