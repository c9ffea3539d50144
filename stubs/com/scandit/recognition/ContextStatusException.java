// Stand-in for com.scandit.recognition.ContextStatusException (Scandit Barcode Scanner SDK): only the members this app calls.
package com.scandit.recognition;

/**
 * Thrown when the recognition context reports a status other than success for a frame.
 */
public class ContextStatusException extends RuntimeException {

    private final int status;

    public ContextStatusException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
