/*
 * Holds a title, a page type and an array of link objects that Gson fills from the object that
 * SelfieInStorePageMapResponse reads under the selfieCameraAccessRequest key.
 */
package com.cybemex.mobilefirst.inStore.Selfie.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *
 *  Model object for deserializing JSON response
 */

public class SelfieCameraAccessRequestResponse {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The JSON key is the capitalised Links; when it is missing the array is null rather than
     * empty, so callers must check it before looping.
     */
    @SerializedName("Links")
    @Expose
    private SelfieLinksResponse[] links;

    @SerializedName("pageType")
    @Expose
    private String pageType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SelfieLinksResponse[] getLinks() {
        return links;
    }

    public void setLinks(SelfieLinksResponse[] links) {
        this.links = links;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
