/*
 * Response model for the suspend-services step that bundles the services page, a page map, a
 * confirm operation and a transfer-fund module map. getPageModel hands out the services page, and
 * buildResponseHandlingEven wraps a fragment made by SuspendServicesFragmentFactory from this
 * model into a ResponseHandlingEvent. The Parcel constructor and writeToParcel share one fixed
 * order: parent fields, servicesPage, servicesPageMap, confirmOperation, transferFundModuleMap.
 * Adding, removing or reordering a field on one side without the other shifts every later read.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.SuspendServicesFragmentFactory;

public class PrepaySuspendServicesModel extends BaseResponse{

    private PrepaySuspendServicesPageModel servicesPage;
    private PrepaySuspendServicesPageMapModel servicesPageMap;
    private ConfirmOperation confirmOperation;
    private PrepaySelectTransferSendFundModuleMapModel transferFundModuleMap;

    /**
     * Null until setServicesPage runs or a Parcel fills servicesPage, since the public constructor
     * leaves it unset.
     */
    @Override
    public PageModel getPageModel() {
        return getServicesPage();
    }

    public PrepaySuspendServicesModel(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * Reads in exactly the order writeToParcel writes, and a field written as null comes back as
     * null.
     */
    protected PrepaySuspendServicesModel(Parcel in) {
        super(in);
        servicesPage = in.readParcelable(PrepaySuspendServicesPageModel.class.getClassLoader());
        servicesPageMap = in.readParcelable(PrepaySuspendServicesPageMapModel.class.getClassLoader());
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        transferFundModuleMap = in.readParcelable(PrepaySelectTransferSendFundModuleMapModel.class.getClassLoader());
    }

    public PrepaySuspendServicesPageModel getServicesPage() {
        return servicesPage;
    }

    public void setServicesPage(PrepaySuspendServicesPageModel servicesPage) {
        this.servicesPage = servicesPage;
    }

    public PrepaySelectTransferSendFundModuleMapModel getTransferFundModuleMap() {
        return transferFundModuleMap;
    }

    public void setTransferFundModuleMap(PrepaySelectTransferSendFundModuleMapModel transferFundModuleMap) {
        this.transferFundModuleMap = transferFundModuleMap;
    }

    public PrepaySuspendServicesPageMapModel getServicesPageMap() {
        return servicesPageMap;
    }

    public void setServicesPageMap(PrepaySuspendServicesPageMapModel servicesPageMap) {
        this.servicesPageMap = servicesPageMap;
    }

    public static final Parcelable.Creator<PrepaySuspendServicesModel> CREATOR = new Parcelable.Creator<PrepaySuspendServicesModel>() {
        @Override
        public PrepaySuspendServicesModel createFromParcel(Parcel source) {
            return new PrepaySuspendServicesModel(source);
        }

        @Override
        public PrepaySuspendServicesModel[] newArray(int size) {
            return new PrepaySuspendServicesModel[size];
        }
    };

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The factory receives this model, and the event is built from both the resulting fragment
        // and this model.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SuspendServicesFragmentFactory.create(this), this);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first because the Parcel constructor calls super(in) before it
        // reads anything of its own.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(servicesPage,flags);
        dest.writeParcelable(servicesPageMap,flags);
        dest.writeParcelable(confirmOperation,flags);
        dest.writeParcelable(transferFundModuleMap,flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
     }
