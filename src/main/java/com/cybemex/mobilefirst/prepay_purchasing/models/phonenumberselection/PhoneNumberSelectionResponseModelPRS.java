/*
 * Top-level response for the phone-number selection page. It bundles the page model and the module
 * map with the page type, page name and cachedOnlyPage values passed to BaseResponse. When the
 * response is handled, buildResponseHandlingEven builds a PhoneNumberSelectionFragment from this
 * response and wraps it in a back-stack replace event. In the parcel, the parent's data comes
 * before the page model, and the page model comes before the module map.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.phonenumberselection;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PhoneNumberSelectionFragment;

public class PhoneNumberSelectionResponseModelPRS extends BaseResponse {
    private PhoneNumberSelectionPageModelPRS pageModel;

    public PhoneNumberSelectionPageModelPRS getSelectionPageModel() {
        return this.pageModel;
    }

    public void setSelectionPageModel(PhoneNumberSelectionPageModelPRS pageModel) {
        this.pageModel = pageModel;
    }

    private PhoneNumberSelectionModuleMapModelPRS moduleMap;

    public PhoneNumberSelectionModuleMapModelPRS getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PhoneNumberSelectionModuleMapModelPRS moduleMap) {
        this.moduleMap = moduleMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is created from this whole response, and the same response is passed as the
        // event's second argument, so both carry the page model and module map set on it.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(PhoneNumberSelectionFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageModel, flags);
        dest.writeParcelable(this.moduleMap, flags);
    }

    public PhoneNumberSelectionResponseModelPRS(String pageType, String pageName, String cachedOnlyPage) {
        super(pageType, pageName, cachedOnlyPage);
    }

    /**
     * Mirrors writeToParcel: the parent's data first, then the page model, then the module map.
     * Each value is resolved with its own class's loader so the class name recorded by
     * writeParcelable can be found.
     */
    protected PhoneNumberSelectionResponseModelPRS(Parcel in) {
        super(in);
        this.pageModel = in.readParcelable(PhoneNumberSelectionPageModelPRS.class.getClassLoader());
        this.moduleMap = in.readParcelable(PhoneNumberSelectionModuleMapModelPRS.class.getClassLoader());
    }

    public static final Parcelable.Creator<PhoneNumberSelectionResponseModelPRS> CREATOR = new Parcelable.Creator<PhoneNumberSelectionResponseModelPRS>() {
        @Override
        public PhoneNumberSelectionResponseModelPRS createFromParcel(Parcel source) {
            return new PhoneNumberSelectionResponseModelPRS(source);
        }

        @Override
        public PhoneNumberSelectionResponseModelPRS[] newArray(int size) {
            return new PhoneNumberSelectionResponseModelPRS[size];
        }
    };
}
