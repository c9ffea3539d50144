/*
 * Carries the response for the manage-autopay screen: a general page model, a module map, a page
 * map, system parameters and a ConfirmOperation. buildResponseHandlingEven passes this instance to
 * PrepayManageAutopayFragment and requests a back-stack fragment replacement. All parts are
 * parcelled after the BaseResponse state, and the Parcel constructor reads them in the exact
 * sequence that writeToParcel writes them.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayManageAutopayFragment;

public class PrepayManageAutopayModel extends BaseResponse {

    PrepayPageModel pageModel;
    PrepayManageAutopayModuleMapModel moduleMap;
    PrepayManageAutopayPageMapModel pageMap;
    /**
     * Has a getter but no setter, so code outside this package gets it only from a parcel.
     */
    PrepaySystemParamsModel systemParams;
    /**
     * Stored and parcelled like the other parts, and null when not set.
     */
    ConfirmOperation confirmOperation;

    public PrepayPageModel getAutopayPageModel() {
        return pageModel;
    }

    public void setAutopayPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public PrepayManageAutopayModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayManageAutopayModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public PrepayManageAutopayPageMapModel getPageMap() {
        return pageMap;
    }

    public void setPageMap(PrepayManageAutopayPageMapModel pageMap) {
        this.pageMap = pageMap;
    }


    public PrepaySystemParamsModel getSystemParams() {
        return systemParams;
    }


    public PrepayManageAutopayModel(String status, String pageType) {
        super(status, pageType);
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this same instance, not a copy made here.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayManageAutopayFragment.newInstance(this), this);
    }


    /**
     * Parcelling part
     */

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeParcelable here has a matching readParcelable at the same position in the
        // Parcel constructor. Adding, removing or reordering a call on one side alone shifts every
        // later read into the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(systemParams, flags);
        dest.writeParcelable(pageModel, flags);
        dest.writeParcelable(moduleMap, flags);
        dest.writeParcelable(pageMap, flags);
        dest.writeParcelable(systemParams, flags);
        dest.writeParcelable(confirmOperation, flags);
    }

    protected PrepayManageAutopayModel(Parcel in) {
        // BaseResponse's own fields are read first because super.writeToParcel wrote them first.
        super(in);
        this.systemParams = in.readParcelable(PrepaySystemParamsModel.class.getClassLoader());
        this.pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
        this.moduleMap = in.readParcelable(PrepayManageAutopayModuleMapModel.class.getClassLoader());
        this.pageMap = in.readParcelable(PrepayManageAutopayPageMapModel.class.getClassLoader());
        this.systemParams = in.readParcelable(PrepaySystemParamsModel.class.getClassLoader());
        // ConfirmOperation's class loader lets readParcelable locate its CREATOR, and a null
        // written value is read back as null.
        this.confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
    }

    public static final Creator<PrepayManageAutopayModel> CREATOR = new Creator<PrepayManageAutopayModel>() {
        @Override
        public PrepayManageAutopayModel createFromParcel(Parcel source) {
            return new PrepayManageAutopayModel(source);
        }

        @Override
        public PrepayManageAutopayModel[] newArray(int size) {
            return new PrepayManageAutopayModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
