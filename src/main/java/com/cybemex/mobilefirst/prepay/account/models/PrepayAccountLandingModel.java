/*
 * Response model for the account landing screen, combining a page model that holds header, section
 * and footer text with a module map that lists the landing modules. buildResponseHandlingEven
 * picks the fragment through AccountLandingFragmentNames.forModel and wraps it with this model in
 * a back-stack replace event. In a Parcel both parts follow the base response fields, page before
 * moduleMap, and the protected constructor must read them in that order.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.AccountLandingFragmentNames;

public class PrepayAccountLandingModel extends BaseResponse {
    private PrepayAccountLandingPageModel page;
    private PrepayAccountLandingModuleMapModel moduleMap;


    public PrepayAccountLandingPageModel getPage() {
        return page;
    }

    public void setPage(PrepayAccountLandingPageModel page) {
        this.page = page;
    }

    public PrepayAccountLandingModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayAccountLandingModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    /**
     * Only the base pageType and message are set here; page and moduleMap stay null until their
     * setters are called.
     */
    public PrepayAccountLandingModel(String pageType, String message) {
        super(pageType, message);
    }


    protected PrepayAccountLandingModel(Parcel in) {
        super(in);
        page = in.readParcelable(PrepayAccountLandingPageModel.class.getClassLoader());
        // If this read came before the page read, or only the write order changed, each
        // readParcelable would receive the other type's data and both fields would be wrong or the
        // read would fail.
        moduleMap = in.readParcelable(PrepayAccountLandingModuleMapModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.moduleMap, flags);
    }

    public static final Creator<PrepayAccountLandingModel> CREATOR = new Creator<PrepayAccountLandingModel>() {
        @Override
        public PrepayAccountLandingModel createFromParcel(Parcel in) {
            return new PrepayAccountLandingModel(in);
        }

        @Override
        public PrepayAccountLandingModel[] newArray(int size) {
            return new PrepayAccountLandingModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AccountLandingFragmentNames.forModel(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
