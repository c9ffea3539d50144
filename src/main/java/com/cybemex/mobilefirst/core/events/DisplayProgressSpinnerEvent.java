package com.cybemex.mobilefirst.core.events;

/**
 * Event that can be fired by the fragments to show the progress spinner
 */
public final class DisplayProgressSpinnerEvent {

    private String value;

    /**
     * This form leaves value null, so receivers must cope with a missing value.
     */
    public DisplayProgressSpinnerEvent() {
    }

    public DisplayProgressSpinnerEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
