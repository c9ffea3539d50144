/*
 * Response model for the order history screen. It carries a page model and a module map and, when
 * handled, opens the history fragment built from itself. The BaseResponse parent takes the page
 * type and title and parcels its own part; this class appends the page and the module map as
 * nested Parcelables after it. The fields are package-private, so code in this package can set
 * them directly as well as through the setters.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayOrderHistoryFragment;

public class PrepayOrderHistoryModel extends BaseResponse {

    PrepayPageModel page;
    PrepayOrderHistoryModuleMapModel moduleMap;

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    public PrepayOrderHistoryModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayOrderHistoryModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }


    public PrepayOrderHistoryModel(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * Builds the fragment from this response and passes the fragment and this response to
     * ResponseHandlingEvent's back-stack replace factory, so the screen shows the data held here.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayOrderHistoryFragment.newInstance(this),this);
    }
    /**
     * Parent fields are read first, then page and moduleMap in writeToParcel's order. Each nested
     * model is rebuilt by its own CREATOR, and a null one stays null.
     */
    protected PrepayOrderHistoryModel(Parcel in) {
        super(in);
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        moduleMap = in.readParcelable(PrepayOrderHistoryModuleMapModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        dest.writeParcelable(moduleMap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayOrderHistoryModel> CREATOR = new Creator<PrepayOrderHistoryModel>() {
        @Override
        public PrepayOrderHistoryModel createFromParcel(Parcel in) {
            return new PrepayOrderHistoryModel(in);
        }

        @Override
        public PrepayOrderHistoryModel[] newArray(int size) {
            return new PrepayOrderHistoryModel[size];
        }
    };
}
