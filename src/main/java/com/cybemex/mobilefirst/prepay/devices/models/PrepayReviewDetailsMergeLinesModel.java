/*
 * Server response for the merge-lines review page. It bundles a PrepayPageModel, a line map with
 * the review texts and links, a page map with the screen's operations, and a top bar notification.
 * When the response is handled, buildResponseHandlingEven passes this object to a new
 * PrepayReviewDetailsMergeLinesFragment and wraps that fragment in a ResponseHandlingEvent.
 * Parcelling writes the BaseResponse part first, then the four members in a fixed order that the
 * Parcel constructor reads back.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.bill.models.SetupAutoPayPageMapModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;

import unnamed.PrepayReviewDetailsMergeLinesFragment;

public class PrepayReviewDetailsMergeLinesModel extends BaseResponse {

    private PrepayPageModel page;
    private PrepayReviewDetailsMergeLineModuleMapModel lineMap;
    private PrepayReviewDetailsMergeLinesPageMapModel pageMap;
    private PrepayTopBarNotificationModel topBarNotification;

    /**
     * Only status and message are set here; page, lineMap and pageMap are filled later through
     * their setters.
     */
    public PrepayReviewDetailsMergeLinesModel(String status, String message)
    {
        super(status, message);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayReviewDetailsMergeLinesFragment.newInstance(this), this);
    }

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel data) {
        this.page = data;
    }

    public PrepayReviewDetailsMergeLineModuleMapModel getLineMap() {
        return lineMap;
    }

    public void setLineMap(PrepayReviewDetailsMergeLineModuleMapModel moduleMap) {
        this.lineMap = moduleMap;
    }

    public PrepayReviewDetailsMergeLinesPageMapModel getPageMap() {
        return pageMap;
    }

    public void setPageMap(PrepayReviewDetailsMergeLinesPageMapModel pageMap) {
        this.pageMap = pageMap;
    }

    /**
     * Reads the four members in the same order writeToParcel writes them. Each readParcelable call
     * uses the class loader given to it to locate the stored class's CREATOR.
     */
    protected PrepayReviewDetailsMergeLinesModel(Parcel in) {
        super(in);
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        lineMap = in.readParcelable(PrepayReviewDetailsMergeLineModuleMapModel.class.getClassLoader());
        pageMap = in.readParcelable(SetupAutoPayPageMapModel.class.getClassLoader());
        topBarNotification = in.readParcelable(TopBarNotificationModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name before the data. A null member is written as a
        // null marker and reads back as null.
        dest.writeParcelable(page, flags);
        dest.writeParcelable(lineMap, flags);
        dest.writeParcelable(pageMap, flags);
        dest.writeParcelable(topBarNotification, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public static final Parcelable.Creator<PrepayReviewDetailsMergeLinesModel> CREATOR = new Parcelable.Creator<PrepayReviewDetailsMergeLinesModel>() {
        @Override
        public PrepayReviewDetailsMergeLinesModel createFromParcel(Parcel in) {
            return new PrepayReviewDetailsMergeLinesModel(in);
        }

        @Override
        public PrepayReviewDetailsMergeLinesModel[] newArray(int size) {
            return new PrepayReviewDetailsMergeLinesModel[size];
        }
    };
    public PrepayTopBarNotificationModel getTopBarNotification() {
        return topBarNotification;
    }
}
