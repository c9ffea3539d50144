/*
 * Response model for the manage-devices page. It extends BaseResponse and carries a page model, a
 * module map holding the feature-links and info modules, and a page map holding the error and
 * confirmation pages. When the response is handled, buildResponseHandlingEven wraps a new
 * PrepayManageDevicesFragment built from this object in an event that replaces the current
 * fragment on the back stack. The model is Parcelable and writes its three children after the
 * BaseResponse fields.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayManageDevicesFragment;

public class PrepayManageDevicesModel extends BaseResponse {

    PrepayManageDevicesPageMapModel pageMap;
    PrepayPageModel prepayPage;
    PrepayManageDevicesModuleMapModel moduleMap;


    /**
     * Exposes prepayPage as the generic PageModel that BaseResponse declares; it returns null
     * until setPrepayPage has been called.
     */
    @Override
    public PageModel getPageModel() {
        return getPrepayPage();
    }

    public PrepayManageDevicesPageMapModel getPageMap() {
        return pageMap;
    }

    public void setPageMap(PrepayManageDevicesPageMapModel pageMap) {
        this.pageMap = pageMap;
    }

    public PrepayPageModel getPrepayPage() {
        return prepayPage;
    }

    public void setPrepayPage(PrepayPageModel prepayPage) {
        this.prepayPage = prepayPage;
    }

    public PrepayManageDevicesModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayManageDevicesModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    /**
     * Constructor
     *
     * @param statusCode
     */
    public PrepayManageDevicesModel(String statusCode, String message) {
        // Only the status code and message go to BaseResponse; the page, module map and page map
        // start null and are filled by the setters.
        super(statusCode, message);
    }

    /**
     * @param in Parcel
     */
    protected PrepayManageDevicesModel(Parcel in) {
        // Reads in write order (prepayPage, moduleMap, pageMap), which differs from the field
        // declaration order. Each readParcelable gets the class loader of the expected type so the
        // nested class can be resolved.
        super(in);
        prepayPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
        moduleMap = in.readParcelable(PrepayManageDevicesModuleMapModel.class.getClassLoader());
        pageMap = in.readParcelable(PrepayManageDevicesPageMapModel.class.getClassLoader());
    }

    /**
     * writeToParcel for Parcelable
     *
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes after super so the BaseResponse fields lead; writeParcelable records each child's
        // class name and also accepts null children.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(prepayPage, flags);
        dest.writeParcelable(moduleMap, flags);
        dest.writeParcelable(pageMap, flags);
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(PrepayManageDevicesFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable(Parcelable.Creator<PrepayManageDevicesModel> CREATOR)
     */
    public static final Parcelable.Creator<PrepayManageDevicesModel> CREATOR = new Parcelable.Creator<PrepayManageDevicesModel>() {
        public PrepayManageDevicesModel createFromParcel(Parcel in) {
            return new PrepayManageDevicesModel(in);
        }

        public PrepayManageDevicesModel[] newArray(int size) {
            return new PrepayManageDevicesModel[size];
        }
    };
}
