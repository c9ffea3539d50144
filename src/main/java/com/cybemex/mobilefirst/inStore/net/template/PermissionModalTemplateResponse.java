/*
 * Wraps the top-level JSON object of a permission modal response, reading its Page key into a
 * PermissionModalTemplatePageResponse; pageResponse stays null when that key is missing.
 */
package com.cybemex.mobilefirst.inStore.net.template;

import com.google.gson.annotations.SerializedName;

public class PermissionModalTemplateResponse {
    @SerializedName("Page")
    private PermissionModalTemplatePageResponse pageResponse;

    public PermissionModalTemplatePageResponse getPageResponse() {
        return pageResponse;
    }

    public void setPageResponse(PermissionModalTemplatePageResponse pageResponse) {
        this.pageResponse = pageResponse;
    }
}
