package com.cybemex.mobilefirst.core.events;

/**
 * Event that can be fired by the fragments to close the helper dialog.
 */
public class DismissHelperDialogEvent {

    /**
     * Stateless; posting it is the whole signal to receivers.
     */
    public DismissHelperDialogEvent() {
    }
}
