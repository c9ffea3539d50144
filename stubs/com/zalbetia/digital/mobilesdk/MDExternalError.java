// Stand-in for com.zalbetia.digital.mobilesdk.MDExternalError (in-app survey SDK): only the members this app calls.
package com.zalbetia.digital.mobilesdk;

/** Error handed to a {@link MDResultCallback}. */
public class MDExternalError {

    private final String message;

    public MDExternalError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
