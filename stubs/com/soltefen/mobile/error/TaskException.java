// Stand-in for com.soltefen.mobile.error.TaskException (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.error;

public class TaskException extends Exception {
    public TaskException(String message) {
        super(message);
    }

    public TaskException(Throwable cause) {
        super(cause);
    }

    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
