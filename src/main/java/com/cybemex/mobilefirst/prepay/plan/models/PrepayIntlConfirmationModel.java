/*
 * Response for the international plan confirmation screen, holding a page model and a module map
 * on top of the BaseResponse data. buildResponseHandlingEven wraps this response in a
 * PrepayIntlConfirmationFragment inside a replace-fragment event added to the back stack.
 * Parceling writes the parent's data first, then page, then moduleMap, and the Parcel constructor
 * reads them in that same order.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayIntlConfirmationFragment;

public class PrepayIntlConfirmationModel extends BaseResponse {

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayIntlConfirmationFragment.newInstance(this), this);
    }

    public PrepayIntlConfirmationModel(String operationStatus, String redirectURL, String message) {
        super(operationStatus, redirectURL, message);
    }

    protected PrepayIntlConfirmationModel(Parcel in) {
        // super(in) must run first because the parent's values sit at the start of the parcel.
        // page and moduleMap then follow in the order writeToParcel writes them, and either one
        // comes back null if it was null when written.
        super(in);
        page = in.readParcelable(PrepayIntlConfirmationPageModel.class.getClassLoader());
        moduleMap = in.readParcelable(PrepayIntlConfirmationModuleMapModel.class.getClassLoader());
    }

    private PrepayIntlConfirmationPageModel page;

    public PrepayIntlConfirmationPageModel getPage() {
        return page;
    }

    public void setPage(PrepayIntlConfirmationPageModel page) {
        this.page = page;
    }

    private PrepayIntlConfirmationModuleMapModel moduleMap;

    public PrepayIntlConfirmationModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayIntlConfirmationModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        dest.writeParcelable(moduleMap, flags);
    }

    public final static Parcelable.Creator<PrepayIntlConfirmationModel> CREATOR = new Parcelable.Creator<PrepayIntlConfirmationModel>() {
        @Override
        public PrepayIntlConfirmationModel createFromParcel(Parcel in) {
            return new PrepayIntlConfirmationModel(in);
        }

        @Override
        public PrepayIntlConfirmationModel[] newArray(int size) {
            return new PrepayIntlConfirmationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
