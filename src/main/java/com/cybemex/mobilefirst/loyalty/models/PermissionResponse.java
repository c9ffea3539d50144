/*
 * Wraps a PermissionRequestorViewModel as a page response and uses the page type to pick the
 * fragment that replaces the current one. Parcelling writes the superclass fields first and the
 * requestor after them, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.AddOnsInjectorFactory;
import unnamed.BirthdayPermissionConverter;
import unnamed.PermissionRequestorFragmentFactory;

public class PermissionResponse extends BaseResponse {

    private final PermissionRequestorViewModel requestor;

    /**
     * All three page fields go to the superclass; the requestor is stored as given.
     */
    public PermissionResponse(String pageType,
                              String pageName,
                              String pageId,
                              PermissionRequestorViewModel requestor) {
        super(pageType, pageName, pageId);
        this.requestor = requestor;
    }

    public PermissionRequestorViewModel getRequestor() {
        return requestor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.requestor, flags);
    }

    /**
     * super(in) must come first to read the superclass fields before the requestor.
     */
    protected PermissionResponse(Parcel in) {
        super(in);
        this.requestor = in.readParcelable(PermissionRequestorViewModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PermissionResponse> CREATOR = new Parcelable.Creator<PermissionResponse>() {
        @Override
        public PermissionResponse createFromParcel(Parcel source) {return new PermissionResponse(source);}

        @Override
        public PermissionResponse[] newArray(int size) {return new PermissionResponse[size];}
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        // The page type is matched case-insensitively against
        // BirthdayPermissionConverter.PAGE_TYPE, with the call made on that constant, so a null
        // page type, like any other type, falls through to the AddOnsInjectorFactory fragment.
        if (BirthdayPermissionConverter.PAGE_TYPE.equalsIgnoreCase(getPageType())) {
            return ResponseHandlingEvent.createEventToReplaceFragment(PermissionRequestorFragmentFactory.create(this), this);
        }

        return ResponseHandlingEvent.createEventToReplaceFragment(AddOnsInjectorFactory.create(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
