/*
 * Wraps an onEntryResponseModel together with a flag that tells whether an exit was triggered, so
 * both can be handed on as a single event object.
 */
package com.cybemex.mobilefirst.inStore;

import com.cybemex.mobilefirst.inStore.model.onEntry.onEntryResponseModel;

public class OnEntryModelEvent {
    private onEntryResponseModel model;
    private boolean isExitTriggered;

    /**
     * Stores both values as given; model may be null, since nothing here checks it.
     */
    public OnEntryModelEvent(onEntryResponseModel model, boolean isExitTriggered){
        this.model=model;
        this.isExitTriggered=isExitTriggered;
    }

    public onEntryResponseModel getModel() {
        return model;
    }

    public void setModel(onEntryResponseModel model) {
        this.model = model;
    }

    public boolean isExitTriggered() {
        return isExitTriggered;
    }

    public void setExitTriggered(boolean isExitTriggered) {
        this.isExitTriggered = isExitTriggered;
    }
}
