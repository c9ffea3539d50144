// Stand-in for com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException (ARCore): only the members this app calls.
package com.google.ar.core.exceptions;

public class UnavailableDeviceNotCompatibleException extends UnavailableException {
    public UnavailableDeviceNotCompatibleException() {
    }

    public UnavailableDeviceNotCompatibleException(String message) {
        super(message);
    }
}
