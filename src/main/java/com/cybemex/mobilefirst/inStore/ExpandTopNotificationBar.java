/*
 * Holds a notification overlay view type together with a page type string; the constructor sets
 * both, and either can be replaced later through its setter.
 */
package com.cybemex.mobilefirst.inStore;

import com.cybemex.android.component.ui.NotificationOverlay;

public class ExpandTopNotificationBar {
    private NotificationOverlay.ViewType viewType;
    private String pageType;

    /**
     * Stores both arguments exactly as given, with no null check, so either getter may return
     * null.
     */
    public ExpandTopNotificationBar(NotificationOverlay.ViewType viewType, String pageType){
        this.viewType = viewType;
        this.pageType = pageType;
    }

    public NotificationOverlay.ViewType getViewType() {
        return viewType;
    }

    public void setViewType(NotificationOverlay.ViewType viewType) {
        this.viewType = viewType;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
