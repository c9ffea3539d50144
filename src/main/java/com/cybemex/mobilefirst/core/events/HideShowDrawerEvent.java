/*
 * Carries one boolean set in the constructor; with no setter, receivers can only read it.
 */
package com.cybemex.mobilefirst.core.events;

public class HideShowDrawerEvent{

    private boolean hideShowDrawer;

    public HideShowDrawerEvent(boolean hideShowDrawer) {
        this.hideShowDrawer=hideShowDrawer;
    }

    public boolean isHideShowDrawer() {
        return hideShowDrawer;
    }
}
