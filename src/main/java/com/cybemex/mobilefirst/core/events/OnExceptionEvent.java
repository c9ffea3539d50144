package com.cybemex.mobilefirst.core.events;

/**
 * Event that can be posted to Global event bus when an exception occurs.
 */
public final class OnExceptionEvent {

    private final Exception exception;

    /**
     * Holds the exception as passed, null included; it cannot be replaced later.
     */
    public OnExceptionEvent(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
