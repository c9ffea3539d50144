package com.cybemex.mobilefirst.core.events;

/**
 * Event that can be fired by the fragments to close the error dialog.
 */
public class DismissErrorDialogEvent {

    /**
     * Carries no data; receivers act on the event type alone.
     */
    public DismissErrorDialogEvent() {
    }
}
