/*
 * Checked exception whose only content is the message passed in.
 */
package com.cybemex.mobilefirst.commons.exceptions;

public class InvalidJsonResponseElementException extends Exception {
    public InvalidJsonResponseElementException(String s) {
        super(s);
    }
}
