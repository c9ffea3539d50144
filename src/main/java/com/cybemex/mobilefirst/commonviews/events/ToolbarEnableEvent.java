/*
 * Event holding whether to show the toolbar. The three-argument constructor also attaches a page
 * type and an atomic-response flag.
 */
package com.cybemex.mobilefirst.commonviews.events;

public class ToolbarEnableEvent {

    /**
     * The one-argument constructor leaves these defaults in place: a null page type and a false
     * flag.
     */
    private String pageType = null;
    private boolean atomicResponse = false;
    private boolean showToolbar;

    public ToolbarEnableEvent(boolean showToolbar) {
        this.showToolbar = showToolbar;
    }

    /**
     * resourceId is stored as the page type and comes back from getPageType.
     */
    public ToolbarEnableEvent(boolean showToolbar, String resourceId, boolean atomicResponse) {
        this.showToolbar = showToolbar;
        pageType = resourceId;
        this.atomicResponse = atomicResponse;
    }

    public boolean isShowToolbar() {
        return showToolbar;
    }

    public String getPageType() {
        return pageType;
    }

    public boolean isAtomicResponse() {
        return atomicResponse;
    }
}
