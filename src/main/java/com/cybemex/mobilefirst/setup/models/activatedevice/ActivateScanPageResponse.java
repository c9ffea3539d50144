/*
 * Response for the device scan step. When it arrives, it replaces the current screen with an
 * ActivateScanFragment built from itself and adds the change to the back stack. It also carries a
 * PageModel from the visitus common package, parceled after the BaseResponse state.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ActivateScanFragment;

/**
 * The Class ActivateScanPageResponse is used to handle response model
 */
public class ActivateScanPageResponse extends BaseResponse {

    /**
     * Fully qualified to keep it apart from the core PageModel that ActivateScanPageModel extends.
     */
    private com.cybemex.mobilefirst.visitus.models.common.PageModel pageModel;

    public static final Creator<ActivateScanPageResponse> CREATOR = new Creator<ActivateScanPageResponse>() {
        @Override
        public ActivateScanPageResponse createFromParcel(Parcel source) {
            return new ActivateScanPageResponse(source);
        }

        @Override
        public ActivateScanPageResponse[] newArray(int size) {
            return new ActivateScanPageResponse[size];
        }
    };

    public ActivateScanPageResponse(String pageType, String pageTitle) {
        super(pageType, pageTitle);
    }

    /**
     * Defers to BaseResponse, so caching follows the base rule unchanged.
     */
    @Override
    public boolean requiresToBeSaveInCache() {
        return super.requiresToBeSaveInCache();
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ActivateScanFragment.newInstance(this), this);
    }

    /**
     * Reads the page model after super(in), matching the order in writeToParcel. The class loader
     * lets Parcel locate that PageModel class.
     */
    protected ActivateScanPageResponse(Parcel in) {
        super(in);
        pageModel = in.readParcelable(com.cybemex.mobilefirst.visitus.models.common.PageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageModel, flags);
    }

    public com.cybemex.mobilefirst.visitus.models.common.PageModel getScanPageModel() {
        return pageModel;
    }

    public void setScanPageModel(com.cybemex.mobilefirst.visitus.models.common.PageModel pageModel) {
        this.pageModel = pageModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
