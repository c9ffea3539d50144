/*
 * Holds the data for an add-new-ILD-plan detail screen: a title, a list of open-URL entries, a
 * page model, a suspend-services page map, a confirm operation and a top-bar notification, on top
 * of the response code and message kept by BaseResponse. It is built either through the
 * (responseCode, displayMessage) constructor followed by setters, or rebuilt from a Parcel through
 * CREATOR and the protected constructor. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, each after the superclass state. buildResponseHandlingEven hands the
 * finished model to a new fragment and wraps it in an add-fragment event.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySuspendServicesPageMapModel;

import java.util.List;

import unnamed.PrepayAddNewILDPlanDetailFragment;

public class PrepayAddNewILDPlanDetailModuleModel extends BaseResponse {

    /**
     * Android's Parcel machinery finds this field by its name, so it must stay public, static,
     * final and called CREATOR. createFromParcel and newArray only forward to the two helper
     * methods above them.
     */
    public static final Parcelable.Creator<PrepayAddNewILDPlanDetailModuleModel> CREATOR = new Parcelable.Creator<PrepayAddNewILDPlanDetailModuleModel>() {

        public PrepayAddNewILDPlanDetailModuleModel createModel(Parcel source) {
            return new PrepayAddNewILDPlanDetailModuleModel(source);
        }
        
        public PrepayAddNewILDPlanDetailModuleModel[] createModelArray(int size) {
            return new PrepayAddNewILDPlanDetailModuleModel[size];
        }

        @Override
        public PrepayAddNewILDPlanDetailModuleModel createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public PrepayAddNewILDPlanDetailModuleModel[] newArray(int size) {
            return createModelArray(size);
        }
    };

    private String title;
    /**
     * Package-private, unlike the other fields, so classes in this package can reach the list and
     * page model directly as well as through the accessors.
     */
    List<PrepayAddNewILDPlanDetailModuleOpenUrlModel> openUrlModels;
    PrepayPageModel pageModel;
    private PrepaySuspendServicesPageMapModel suspendServicesPageMap;
    private ConfirmOperation confirmOperation;
    private PrepayTopBarNotificationModel topBarNotification;


    /**
     * @return the confirmOperation
     */
    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }


    /**
     * @param confirmOperation the confirmOperation to set
     */
    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }


    /**
     * @return the suspendServicesPageMap
     */
    public PrepaySuspendServicesPageMapModel getSuspendServicesPageMap() {
        return suspendServicesPageMap;
    }


    /**
     * @param suspendServicesPageMap the suspendServicesPageMap to set
     */
    public void setSuspendServicesPageMap(
            PrepaySuspendServicesPageMapModel suspendServicesPageMap) {
        this.suspendServicesPageMap = suspendServicesPageMap;
    }


    /**
     * @return the openUrlModels
     */
    public List<PrepayAddNewILDPlanDetailModuleOpenUrlModel> getOpenUrlModels() {
        return openUrlModels;
    }


    /**
     * @param openUrlModels the openUrlModels to set
     */
    public void setOpenUrlModels(
            List<PrepayAddNewILDPlanDetailModuleOpenUrlModel> openUrlModels) {
        this.openUrlModels = openUrlModels;
    }


    /**
     * @return the pageModel
     */
    public PrepayPageModel getPageModel() {
        return pageModel;
    }


    /**
     * @param prepayPageModel the pageModel to set
     */
    public void setPageModel(PrepayPageModel prepayPageModel) {
        this.pageModel = prepayPageModel;
    }


    /**
     * Only the response code and display message are set here; every field of this class starts
     * null until a setter runs.
     */
    public PrepayAddNewILDPlanDetailModuleModel(String responseCode, String displayMessage) {
        super(responseCode, displayMessage);
    }


    /**
     * @return the topBarNotification
     */
    public PrepayTopBarNotificationModel getTopBarNotification() {
        return topBarNotification;
    }


    /**
     * @param topBarNotification the topBarNotification to set
     */
    public void setTopBarNotification(PrepayTopBarNotificationModel topBarNotification) {
        this.topBarNotification = topBarNotification;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them: superclass state, then title,
     * the open-URL list, the page model, the suspend-services map, the confirm operation and the
     * top-bar notification.
     * Moving a read on either side shifts every value after it.
     */
    protected PrepayAddNewILDPlanDetailModuleModel(Parcel in) {
        super(in);
        this.title = in.readString();
        // Elements are rebuilt with the open-URL model's own CREATOR, so each comes back as that
        // exact type. A list written as null is read back as null, not as an empty list.
        this.openUrlModels = in.createTypedArrayList(PrepayAddNewILDPlanDetailModuleOpenUrlModel.CREATOR);
        // readParcelable reads the class name that writeParcelable stored and loads its CREATOR
        // through this class loader, so a subclass of PrepayPageModel comes back as that subclass.
        // A null field is restored as null.
        this.pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
        this.suspendServicesPageMap = in.readParcelable(PrepaySuspendServicesPageMapModel.class.getClassLoader());
        this.confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        this.topBarNotification = in.readParcelable(PrepayTopBarNotificationModel.class.getClassLoader());

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state goes first because the Parcel constructor calls super(in) before it
        // reads anything of its own.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeTypedList(this.openUrlModels);
        dest.writeParcelable(this.pageModel, flags);
        dest.writeParcelable(this.suspendServicesPageMap, flags);
        dest.writeParcelable(this.confirmOperation, flags);
        dest.writeParcelable(this.topBarNotification, flags);
    }


    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are written into the parcel.
        return 0;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The new fragment receives this whole model. The event adds the fragment, whereas
        // PrepayAddToBalanceModel asks for a replacement in the back stack.
        PrepayAddNewILDPlanDetailFragment fragment = PrepayAddNewILDPlanDetailFragment.newInstance(this);
        return ResponseHandlingEvent.createEventToAddFragment(fragment, this);
        
    }

}
