package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayInterceptPageModel;

import unnamed.PrepayEnableTravelPassFragment;

/**
 * Response of the enable travel pass screen: the intercept page (title, message, buttons and terms
 * label), the page map and the module map with the travel pass rows.
 */
public class PrepayEnableTravelPassModel extends BaseResponse {

    private PrepayManageAutopayInterceptPageModel interceptPage;
    private PrepayEnableTravelPassPageMapModel pageMap;
    private PrepayEnableTravelPassModuleMapModel moduleMap;

    public PrepayEnableTravelPassModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    /**
     * Reads the base response, then the intercept page, page map and module map, the order
     * writeToParcel writes them.
     */
    protected PrepayEnableTravelPassModel(Parcel in) {
        super(in);
        this.interceptPage = in.readParcelable(PrepayManageAutopayInterceptPageModel.class.getClassLoader());
        this.pageMap = in.readParcelable(PrepayEnableTravelPassPageMapModel.class.getClassLoader());
        this.moduleMap = in.readParcelable(PrepayEnableTravelPassModuleMapModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.interceptPage, flags);
        dest.writeParcelable(this.pageMap, flags);
        dest.writeParcelable(this.moduleMap, flags);
    }

    public PrepayManageAutopayInterceptPageModel getInterceptPageModel() {
        return interceptPage;
    }

    public void setInterceptPage(PrepayManageAutopayInterceptPageModel interceptPage) {
        this.interceptPage = interceptPage;
    }

    public PrepayEnableTravelPassPageMapModel getPageMap() {
        return pageMap;
    }

    public void setPageMap(PrepayEnableTravelPassPageMapModel pageMap) {
        this.pageMap = pageMap;
    }

    public PrepayEnableTravelPassModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayEnableTravelPassModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    /**
     * Shows the enable travel pass screen for this response and keeps it on the back stack.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayEnableTravelPassFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayEnableTravelPassModel> CREATOR = new Parcelable.Creator<PrepayEnableTravelPassModel>() {
        @Override
        public PrepayEnableTravelPassModel createFromParcel(Parcel source) {
            return new PrepayEnableTravelPassModel(source);
        }

        @Override
        public PrepayEnableTravelPassModel[] newArray(int size) {
            return new PrepayEnableTravelPassModel[size];
        }
    };
}
