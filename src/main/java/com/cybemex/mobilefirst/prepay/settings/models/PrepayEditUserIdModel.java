/*
 * Response for the edit user id screen that holds a PrepayEditUserIdPageModel and a
 * PrepayEditUserIdPageMapModel. getPageModel exposes the page as the base PageModel, and
 * buildResponseHandlingEven opens PrepayEditUserIdFragment with this model. writeToParcel writes
 * the base fields, then page, then pageMap, and the public Parcel constructor reads them back in
 * that order.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.PrepayEditUserIdFragment;

/**
 * Change User Id Model
 *
 */
public class PrepayEditUserIdModel extends BaseResponse {
    /**
     * Returns the typed page as the base PageModel; it is null until it is set or unparcelled.
     */
    @Override
    public PageModel getPageModel() {
        return getPage();
    }

    /**
     * Leaves page and pageMap null until their setters run.
     */
    public PrepayEditUserIdModel(String message, String statusCode) {super(message, statusCode);}

    public PrepayEditUserIdModel(Parcel in) {
        super(in);
        // These reads must follow super(in) and match the write order, page then pageMap. Each one
        // uses the class loader of that field's declared class.
        this.page = in.readParcelable(PrepayEditUserIdPageModel.class.getClassLoader());
        this.pageMap = in.readParcelable(PrepayEditUserIdPageMapModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepayEditUserIdModel> CREATOR = new Parcelable.Creator<PrepayEditUserIdModel>() {
        @Override
        public PrepayEditUserIdModel createFromParcel(Parcel source) {
            return new PrepayEditUserIdModel(source);
        }

        @Override
        public PrepayEditUserIdModel[] newArray(int size) {
            return new PrepayEditUserIdModel[size];
        }
    };

    private PrepayEditUserIdPageModel page;

    private PrepayEditUserIdPageMapModel pageMap;

    public PrepayEditUserIdPageModel getPage() {
        return page;
    }

    public void setPage(PrepayEditUserIdPageModel page) {
        this.page = page;
    }

    public PrepayEditUserIdPageMapModel getPageMap() {
        return pageMap;
    }

    public void setPageMap(PrepayEditUserIdPageMapModel pageMap) {
        this.pageMap = pageMap;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Each call creates a new PrepayEditUserIdFragment from this model and returns the event
        // built from that fragment and this response.
        final ResponseHandlingEvent responsePageLoadHandlingEvent = ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(
                        PrepayEditUserIdFragment.newInstance(this), this);
        return responsePageLoadHandlingEvent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.pageMap, flags);
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }
}
