/*
 * A BaseResponse for a reconnect-services page that reuses the suspend-services page and page-map
 * models and adds a ConfirmOperation. getPageModel exposes the suspend page model to BaseResponse
 * callers. buildResponseHandlingEven wraps a PrepayReconnectServicesFragment made from this object
 * in an event. The three nested objects are parcelled after the BaseResponse data in one fixed
 * order.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.PrepayReconnectServicesFragment;

public class PrepayReconnectServicesModel extends BaseResponse {

    /**
     * All three are null after the (pageType, title) constructor and are filled by the setters or
     * by the Parcel constructor.
     */
    private PrepaySuspendServicesPageModel suspendPageModel;
    private PrepaySuspendServicesPageMapModel suspendPageMapModel;
    private ConfirmOperation confirmOperation;


    /**
     * Returns the suspend page model, which is null if none was set.
     */
    @Override
    public PageModel getPageModel() {
        return getSuspendPageModel();
    }

    public PrepayReconnectServicesModel(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * Reads in exactly the order writeToParcel uses: BaseResponse data, suspend page model,
     * suspend page-map model, then ConfirmOperation, each with its own class loader; changing one
     * side alone assigns the nested objects to the wrong fields.
     */
    protected PrepayReconnectServicesModel(Parcel in) {
        super(in);
        suspendPageModel = in.readParcelable(PrepaySuspendServicesPageModel.class.getClassLoader());
        suspendPageMapModel = (PrepaySuspendServicesPageMapModel) in.readParcelable(PrepaySuspendServicesPageMapModel.class.getClassLoader());
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
    }

    public PrepaySuspendServicesPageModel getSuspendPageModel() {
        return suspendPageModel;
    }

    public PrepaySuspendServicesPageMapModel getSuspendPageMapModel() {
        return suspendPageMapModel;
    }

    public void setSuspendPageMapModel(PrepaySuspendServicesPageMapModel suspendPageMapModel) {
        this.suspendPageMapModel = suspendPageMapModel;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public void setSuspendPageModel(PrepaySuspendServicesPageModel suspendPageModel) {
        this.suspendPageModel = suspendPageModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(suspendPageModel, flags);
        dest.writeParcelable(suspendPageMapModel, flags);
        dest.writeParcelable(confirmOperation, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayReconnectServicesModel> CREATOR = new Parcelable.Creator<PrepayReconnectServicesModel>() {
        @Override
        public PrepayReconnectServicesModel createFromParcel(Parcel in) {
            return new PrepayReconnectServicesModel(in);
        }

        @Override
        public PrepayReconnectServicesModel[] newArray(int size) {
            return new PrepayReconnectServicesModel[size];
        }
    };

    /**
     * Makes a new fragment from this response on every call and passes it, with this response, to
     * createReplaceFragmentEventInBackStack.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayReconnectServicesFragment.newInstance(this), this);
    }

}
