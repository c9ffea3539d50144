/*
 * Server response for the plan review step of merging lines, holding a PrepayPageModel, a map of
 * named plan module entries and a ConfirmOperation. getPageModel exposes the same page object to
 * BaseResponse callers. buildResponseHandlingEven hands this response to a new
 * PrepayReviewPlanMergeLineFragment wrapped in a ResponseHandlingEvent. Parcelling writes the
 * BaseResponse part, then page, moduleMap and confirmOperation, and the Parcel constructor reads
 * them back in that order.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.PrepayReviewPlanMergeLineFragment;

public class PrepayReviewPlanMergeLineModel extends BaseResponse {

    private PrepayPageModel page;
    private Map<String, PrepayReviewPlanMergeLineModuleModel> moduleMap;
    private ConfirmOperation confirmOperation;

    /**
     * Returns the PrepayPageModel field through the base type, so code that only sees BaseResponse
     * gets the same page as getPage.
     */
    @Override
    public PageModel getPageModel() {
        return getPage();
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayReviewPlanMergeLineFragment.newInstance(this), this);
    }

    public PrepayReviewPlanMergeLineModel(String status, String message)
    {
        super(status, message);
    }

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel data) {
        this.page = data;
    }

    public Map<String, PrepayReviewPlanMergeLineModuleModel> getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(Map<String, PrepayReviewPlanMergeLineModuleModel> moduleMap) {
        this.moduleMap = moduleMap;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    /**
     * super(in) has to run first so the BaseResponse fields are consumed before page is read.
     */
    protected PrepayReviewPlanMergeLineModel(Parcel in) {
        super(in);
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        // Whatever Map type was set before parcelling, the rebuilt object always holds a HashMap,
        // because readMap fills the map it is given. After a round trip, iteration order is
        // therefore HashMap order.
        moduleMap = new HashMap<>();
        // Keys come back as Strings. Each value is rebuilt through the module model's CREATOR,
        // which is found with its class loader.
        in.readMap(moduleMap, PrepayReviewPlanMergeLineModuleModel.class.getClassLoader());
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        // writeMap writes the entry count followed by each key and value. Every value must
        // therefore be something Parcel's generic value writer can handle, as the Parcelable
        // PrepayReviewPlanMergeLineModuleModel is.
        dest.writeMap(moduleMap);
        dest.writeParcelable(confirmOperation, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayReviewPlanMergeLineModel> CREATOR = new Parcelable.Creator<PrepayReviewPlanMergeLineModel>() {
        @Override
        public PrepayReviewPlanMergeLineModel createFromParcel(Parcel in) {
            return new PrepayReviewPlanMergeLineModel(in);
        }

        @Override
        public PrepayReviewPlanMergeLineModel[] newArray(int size) {
            return new PrepayReviewPlanMergeLineModel[size];
        }
    };
}
