// Stand-in for com.facebook.react.uimanager.IllegalViewOperationException (React Native): only the members this app calls.
package com.facebook.react.uimanager;

/**
 * Thrown for an invalid operation on a React view.
 */
public class IllegalViewOperationException extends RuntimeException {

    public IllegalViewOperationException(String message) {
        super(message);
    }
}
