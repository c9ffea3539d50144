package com.cybemex.mobilefirst.core.events;

/**
 * Event that can be fired by the fragments to perform an action when an option is selected from the confirmation dialog
 */
public final class OnConfirmDialogEvent {

    private final int actionId;


    /**
     * The chosen option is identified only by this int id, fixed at construction.
     */
    public OnConfirmDialogEvent(int actionId) {
        this.actionId = actionId;
    }

    public int getActionId() {
        return actionId;
    }
}
