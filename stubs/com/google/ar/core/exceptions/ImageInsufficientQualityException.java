// Stand-in for com.google.ar.core.exceptions.ImageInsufficientQualityException (ARCore): only the members this app calls.
package com.google.ar.core.exceptions;

public class ImageInsufficientQualityException extends RuntimeException {
    public ImageInsufficientQualityException() {
    }

    public ImageInsufficientQualityException(String message) {
        super(message);
    }
}
