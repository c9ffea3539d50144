package com.cybemex.mobilefirst.core.events;

/**
 * Event that can be fired by the fragments to hide the progress spinner
 */
public final class HideProgressSpinnerEvent {

    /**
     * Carries no data; the event type is the entire message.
     */
    public HideProgressSpinnerEvent() {

    }
}
