/*
 * Response model for a popup page: a BaseResponse built from a page type and a title, plus a
 * PopupPageModel set after construction. When the response is handled, buildResponseHandlingEven
 * turns it into an event that shows a confirmation dialog carrying this model.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.Objects;

public class PopupTemplateModel extends BaseResponse{
    private PopupPageModel page;

    public PopupTemplateModel(String pageType, String title){
        super(pageType, title);
    }

    public PopupPageModel getPage() {
        return page;
    }

    public void setPage(PopupPageModel page) {
        this.page = page;
    }


    /**
     * Equality and hashCode look only at page, not at the BaseResponse fields, so two models with
     * different titles but equal pages are equal. Both treat a null page as an ordinary value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PopupTemplateModel that = (PopupTemplateModel) o;
        return Objects.equals(page, that.page);
    }

    @Override
    public int hashCode() {

        return Objects.hash(page);
    }

    @Override
    public String toString() {
        return "PopupTemplateModel{" +
                "page=" + page +
                '}';
    }

    /**
     * Passes this whole model to the event factory, so whatever page is set at that moment goes
     * with the event.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToShowConfirmationDialog(this);
    }
}
