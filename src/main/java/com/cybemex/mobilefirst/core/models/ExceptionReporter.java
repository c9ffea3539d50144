package com.cybemex.mobilefirst.core.models;

/**
 * Receives exceptions to report. What reporting does is up to each implementation.
 */
public interface ExceptionReporter {

    /**
     * Report an exception
     * @param exception Exception to report
     */
    void reportException(Exception exception);
}
