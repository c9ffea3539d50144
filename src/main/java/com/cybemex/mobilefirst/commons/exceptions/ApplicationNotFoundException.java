/*
 * Unchecked exception that carries no message, cause or extra data.
 */
package com.cybemex.mobilefirst.commons.exceptions;

public class ApplicationNotFoundException extends RuntimeException {
    public ApplicationNotFoundException() {
    }
}
