/*
 * Immutable event holding a parent page string and a page type string. Both are set once in the
 * constructor and returned unchanged.
 */
package com.cybemex.mobilefirst.commonviews.events;

public class UpdateSearchIconCommandEvent {

    private final String parentPage;
    private final String pageType;

    public UpdateSearchIconCommandEvent(String parentPage, String pageType) {
        this.parentPage = parentPage;
        this.pageType = pageType;
    }

    public String getParentPage() {
        return parentPage;
    }

    public String getPageType() {
        return pageType;
    }
}
