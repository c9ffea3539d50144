/*
 * Response model for a review-change-device page. It extends PrepayConfirmationDialogResponse and
 * holds a page model plus two string-keyed maps, one of review-change-device modules and one of
 * page models. Handling the response wraps a new PrepayReviewChangeDeviceFragment built from this
 * model in an event that replaces the current fragment on the back stack. Parcelling writes the
 * page, then the module map, then the page map, all after the parent's fields.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.Map;

import unnamed.PrepayReviewChangeDeviceFragment;

public class PrepayReviewChangeDeviceModel extends PrepayConfirmationDialogResponse {

    private PrepayPageModel prepayPage;
    /**
     * Written with Parcel.writeMap, which writes each key and value with writeValue, so
     * writeToParcel throws if a value is of a type Parcel cannot write.
     */
    private java.util.Map<String, PrepayReviewChangeDeviceModuleModel> moduleMap;
    private java.util.Map<String, PrepayPageModel> pageMap;


    @Override
    public PageModel getPageModel() {
        return getPrepayPage();
    }

    public PrepayReviewChangeDeviceModel(String statusCode, String message) {
        // The parent gets the status code and message; the page and both maps start null.
        super(statusCode, message);
    }

    public PrepayPageModel getPrepayPage() {
        return prepayPage;
    }

    public void setPrepayPage(PrepayPageModel prepayPage) {
        this.prepayPage = prepayPage;
    }

    public java.util.Map<String, PrepayReviewChangeDeviceModuleModel> getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(java.util.Map<String, PrepayReviewChangeDeviceModuleModel> moduleMap) {
        this.moduleMap = moduleMap;
    }

    public void setPageMap(Map<String, PrepayPageModel> pageMap) {
        this.pageMap = pageMap;
    }

    /**
     * @param in Parcel
     */
    protected PrepayReviewChangeDeviceModel(Parcel in) {
        super(in);
        prepayPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
        // readHashMap returns a raw HashMap, so after a round trip both maps are HashMaps whatever
        // map type was set, and their original iteration order is not kept. The class loader lets
        // the values be rebuilt, and a null map comes back as null.
        moduleMap = in.readHashMap(PrepayReviewChangeDeviceModuleModel.class.getClassLoader());
        pageMap = in.readHashMap(PrepayPageModel.class.getClassLoader());
    }

    /**
     * writeToParcel for Parcelable
     *
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first to match super(in), then the page, then the two maps, in
        // the order the constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(prepayPage, flags);
        dest.writeMap(moduleMap);
        dest.writeMap(pageMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven()
    {
        // newInstance receives the whole model, and the same model is passed again as the event's
        // second argument.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayReviewChangeDeviceFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable(Parcelable.Creator<PrepayReviewChangeDeviceModel> CREATOR)
     */
    public static final Parcelable.Creator<PrepayReviewChangeDeviceModel> CREATOR = new Parcelable.Creator<PrepayReviewChangeDeviceModel>() {
        public PrepayReviewChangeDeviceModel createFromParcel(Parcel in) {
            return new PrepayReviewChangeDeviceModel(in);
        }

        public PrepayReviewChangeDeviceModel[] newArray(int size) {
            return new PrepayReviewChangeDeviceModel[size];
        }
    };
}
