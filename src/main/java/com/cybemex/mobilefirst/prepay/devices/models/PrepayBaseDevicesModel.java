/*
 * Holds a prepay devices response: its page, a suspend-services page map, a confirm operation and
 * a change-device review module map, and lets Android parcel it. writeToParcel and the Parcel
 * constructor handle the four fields in the same order after the base state, so a new field must
 * be added at the same place in both. When handled, it builds an event that puts a
 * PrepayBaseDevicesFragment made from this model in place of the current fragment, on the back
 * stack.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySuspendServicesPageMapModel;

import unnamed.PrepayBaseDevicesFragment;

public class PrepayBaseDevicesModel extends BaseResponse implements Parcelable{
    private PrepayBaseDevicesPageModel page;
    private PrepaySuspendServicesPageMapModel suspendServicesPageMap;
    private ConfirmOperation confirmOperation;
    private PrepayChangeDeviceReviewModuleMapModel changeDeviceReviewModuleMap;

    @Override
    public PageModel getPageModel() {
        return getPage();
    }

    /**
     * Sets only the base page type and title; all four fields stay null until they are set or read
     * from a parcel.
     */
    public PrepayBaseDevicesModel(String pageType, String title) {
        super(pageType, title);
    }

    public PrepayBaseDevicesPageModel getPage() {
        return page;
    }

    public void setPage(PrepayBaseDevicesPageModel page) {
        this.page = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores each value's class name with its contents, or a null marker for a
        // missing value, so null fields come back as null.
        dest.writeParcelable(page, flags);
        dest.writeParcelable(suspendServicesPageMap, flags);
        dest.writeParcelable(confirmOperation, flags);
        dest.writeParcelable(changeDeviceReviewModuleMap, flags);
    }

    protected PrepayBaseDevicesModel(Parcel in) {
        super(in);
        // readParcelable finds the CREATOR of the class name written with each value and loads it
        // through the loader given. These four reads must stay in the order of the four writes
        // above.
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        suspendServicesPageMap = in.readParcelable(PrepaySuspendServicesPageMapModel.class.getClassLoader());
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        changeDeviceReviewModuleMap = in.readParcelable(PrepayChangeDeviceReviewModuleMapModel.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild the response through the protected Parcel constructor; newArray
     * only allocates an empty array.
     */
    public static final Creator<PrepayBaseDevicesModel> CREATOR = new Creator<PrepayBaseDevicesModel>() {
        @Override
        public PrepayBaseDevicesModel createFromParcel(Parcel in) {
            return new PrepayBaseDevicesModel(in);
        }

        @Override
        public PrepayBaseDevicesModel[] newArray(int size) {
            return new PrepayBaseDevicesModel[size];
        }
    };

    /**
     * Passes both a fragment made from this model and the model itself to the back-stack replace
     * event.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                PrepayBaseDevicesFragment.newInstance(this), this);
    }

    public PrepaySuspendServicesPageMapModel getSuspendServicesPageMap() {
        return suspendServicesPageMap;
    }

    public void setSuspendServicesPageMap(PrepaySuspendServicesPageMapModel suspendServicesPageMap) {
        this.suspendServicesPageMap = suspendServicesPageMap;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public PrepayChangeDeviceReviewModuleMapModel getChangeDeviceReviewModuleMap() {
        return changeDeviceReviewModuleMap;
    }

    public void setChangeDeviceReviewModuleMap(PrepayChangeDeviceReviewModuleMapModel changeDeviceReviewModuleMap) {
        this.changeDeviceReviewModuleMap = changeDeviceReviewModuleMap;
    }

}
