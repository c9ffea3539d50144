/*
 * Immutable holder of one models Action. The value is fixed in the constructor, may be null, and
 * has no setter.
 */
package com.cybemex.mobilefirst.core.events;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * Event to perform an action
 */
public final class HandleActionEvent {

    private final Action action;

    public HandleActionEvent(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
