/*
 * Response model that carries a PageModel for ScanProductBarcodeFragment and builds that fragment
 * only for page type "scanLibraryRtl". The PageModel is parcelled as a nested Parcelable after the
 * BaseResponse state, and the Parcel constructor reads it back in the same order.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import unnamed.ScanProductBarcodeFragment;

public class RetailScanProductBarcodeResponseModel extends BaseResponse {

    public RetailScanProductBarcodeResponseModel(String pageType, String response) {
        super(pageType, response);
    }

    protected RetailScanProductBarcodeResponseModel(Parcel in) {
        super(in);
        pageModel = in.readParcelable(PageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<RetailScanProductBarcodeResponseModel> CREATOR = new Parcelable.Creator<RetailScanProductBarcodeResponseModel>() {
        @Override
        public RetailScanProductBarcodeResponseModel createFromParcel(Parcel in) {
            return new RetailScanProductBarcodeResponseModel(in);
        }

        @Override
        public RetailScanProductBarcodeResponseModel[] newArray(int size) {
            return new RetailScanProductBarcodeResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The literal is the receiver, so the match ignores case and tolerates a null page type.
        // Any other page type, or a null one, returns null instead of an event, and callers must
        // handle that null result.
        if ("scanLibraryRtl".equalsIgnoreCase(getPageType())) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ScanProductBarcodeFragment.newInstance(this), this);
        }
        return null;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Defers to BaseResponse, so whether this response is cached is left to the base class.
        return super.requiresToBeSaveInCache();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    private PageModel pageModel;

    @Override
    public int describeContents() {
        return 0;
    }
}
