// Stand-in for com.soltefen.mobile.exceptions.GlassboxRecordingException (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.exceptions;

public class GlassboxRecordingException extends Exception {
    public GlassboxRecordingException(String message) {
        super(message);
    }

    public GlassboxRecordingException(Throwable cause) {
        super(cause);
    }

    public GlassboxRecordingException(String message, Throwable cause) {
        super(message, cause);
    }
}
