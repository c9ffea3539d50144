/*
 * Response model for the send funds screen, holding the page and a module map with the member
 * lines link. Parceling writes BaseResponse's fields, then the page, then the module map, and the
 * Parcel constructor reads them back in that order. buildResponseHandlingEven gives this model to
 * the send funds fragment factory. getPageModel exposes the same page to code that only knows the
 * base response type.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepaySendFundsFragment;

public class PrepaySendFundsModel extends BaseResponse {

    private PrepayPageModel page;
    private PrepaySendFundsModuleMapModel moduleMap;



    protected PrepaySendFundsModel(Parcel in) {
        super(in);
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        moduleMap = in.readParcelable(PrepaySendFundsModuleMapModel.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        dest.writeParcelable(moduleMap, flags);
    }

    /**
     * Starts with only the state and action; the page and module map stay null until they are set.
     */
    public PrepaySendFundsModel(String state, String action) {
        super(state, action);
    }

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    public PrepaySendFundsModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepaySendFundsModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                PrepaySendFundsFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepaySendFundsModel> CREATOR = new Parcelable.Creator<PrepaySendFundsModel>() {
        @Override
        public PrepaySendFundsModel createFromParcel(Parcel source) {
            return new PrepaySendFundsModel(source);
        }

        @Override
        public PrepaySendFundsModel[] newArray(int size) {
            return new PrepaySendFundsModel[size];
        }
    };

    @Override
    public PageModel getPageModel() {
        return getPage();
    }

}
