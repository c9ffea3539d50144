/*
 * Carries the content for an in-store bar: top, header and sub-header texts, an Action, a timer
 * value and a flag for removing the status bar, each read and written through its own getter and
 * setter.
 */
package com.cybemex.mobilefirst.inStore;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * Has only the implicit no-argument constructor, so every String and the Action start as null
 * until they are set.
 */
public class InStoreBarDataMessage {
    private String headerMessage;
    private String subHeaderMessage;
    private Action action;
    private String timer;
    /**
     * Starts false, so isRemoveStatusBar returns false unless setRemoveStatusBar(true) is called.
     */
    private boolean removeStatusBar;
    private String topMessage;

    public String getTopMessage() {
        return topMessage;
    }

    public void setTopMessage(String topMessage) {
        this.topMessage = topMessage;
    }

    public String getHeaderMessage() {
        return headerMessage;
    }

    public void setHeaderMessage(String headerMessage) {
        this.headerMessage = headerMessage;
    }

    public String getSubHeaderMessage() {
        return subHeaderMessage;
    }

    public void setSubHeaderMessage(String subHeaderMessage) {
        this.subHeaderMessage = subHeaderMessage;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public boolean isRemoveStatusBar() {
        return removeStatusBar;
    }

    public void setRemoveStatusBar(boolean removeStatusBar) {
        this.removeStatusBar = removeStatusBar;
    }

}
