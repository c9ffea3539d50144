/*
 * Wraps the popup page that Gson reads from the JSON key Page. Equality, hash and text form all
 * delegate to that one nested page, so two wrappers are equal exactly when their pages are,
 * including when both are null.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PopupTemplateResponse {
    /**
     * The key is capitalised; a lowercase page key would leave this null.
     */
    @SerializedName("Page")
    private PopupPageResponse page;

    public PopupPageResponse getPage() {
        return page;
    }

    public void setPage(PopupPageResponse page) {
        this.page = page;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PopupTemplateResponse that = (PopupTemplateResponse) o;
        return Objects.equals(page, that.page);
    }

    @Override
    public int hashCode() {
        return Objects.hash(page);
    }

    @Override
    public String toString() {
        return "PopupTemplateResponse{" +
                "page=" + page +
                '}';
    }
}
