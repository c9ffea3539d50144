/*
 * Response for the scan step. It carries a single page-map page and opens a
 * PrepayEnterScanCodeScanFragment built from itself. It parcels that page after BaseResponse's
 * fields and reads it back in the same order.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayEnterScanCodeScanFragment;

public class PrepayEnterScanCodeScanPageModel extends BaseResponse {

    /**
     * May be null; writeParcelable stores a null marker for it, and readParcelable returns null
     * for that marker.
     */
    private PrepayEnterScanCodePageMapPageModel mapPage;

    public PrepayEnterScanCodeScanPageModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    public PrepayEnterScanCodePageMapPageModel getMapPage() {
        return mapPage;
    }

    public void setMapPage(PrepayEnterScanCodePageMapPageModel mapPage) {
        this.mapPage = mapPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable writes the concrete class name first, so a subclass of
        // PrepayEnterScanCodePageMapPageModel stored here is rebuilt as that subclass, provided
        // the given class loader can find it.
        dest.writeParcelable(this.mapPage, flags);
    }

    protected PrepayEnterScanCodeScanPageModel(Parcel in) {
        super(in);
        this.mapPage = in.readParcelable(PrepayEnterScanCodePageMapPageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepayEnterScanCodeScanPageModel> CREATOR = new Parcelable.Creator<PrepayEnterScanCodeScanPageModel>() {
        @Override
        public PrepayEnterScanCodeScanPageModel createFromParcel(Parcel source) {
            return new PrepayEnterScanCodeScanPageModel(source);
        }

        @Override
        public PrepayEnterScanCodeScanPageModel[] newArray(int size) {
            return new PrepayEnterScanCodeScanPageModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this response to the fragment factory, then wraps the fragment and the response
        // into a back-stack replace event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayEnterScanCodeScanFragment.newInstance(this), this);
    }
}
