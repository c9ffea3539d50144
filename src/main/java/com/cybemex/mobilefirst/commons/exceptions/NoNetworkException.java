/*
 * Checked exception that records a single boolean offline flag at construction.
 */
package com.cybemex.mobilefirst.commons.exceptions;

public class NoNetworkException extends Exception {
    private final boolean offline;

    public NoNetworkException(boolean offline) {

        this.offline = offline;
    }
}
