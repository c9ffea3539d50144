package com.cybemex.mobilefirst.core.events;

/**
 * Parent class of Events that need to be used across experiences.
 */
public class GenericEvent {

    /**
     * Holds no state; any payload belongs to subclasses.
     */
    public GenericEvent() {
    }

}
