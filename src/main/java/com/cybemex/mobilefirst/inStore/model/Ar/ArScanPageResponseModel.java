/*
 * Holds the AR scan page response: a mode page, a landing module map, a selected promo, a page
 * type string and a download URL. Parceling appends these five after the BaseResponse state in a
 * fixed order, and the Parcel constructor follows the same order. Handling the response builds an
 * AugmentedRealityPromoFragment from this model and wraps it in an add-fragment event rather than
 * a replace.
 */
package com.cybemex.mobilefirst.inStore.model.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.ArLandingModuleMap;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.RtlarModePage;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment;

public class ArScanPageResponseModel extends BaseResponse {
    public final static Parcelable.Creator<ArScanPageResponseModel> CREATOR = new Parcelable.Creator<ArScanPageResponseModel>() {
        @Override
        public ArScanPageResponseModel createFromParcel(Parcel in) {
            return new ArScanPageResponseModel(in);
        }

        @Override
        public ArScanPageResponseModel[] newArray(int size) {
            return new ArScanPageResponseModel[size];
        }
    };
    private RtlarModePage rtlarModePage;
    private ArLandingModuleMap rtlArLandingModuleMap;
    private String mSelectedPromo;
    private String mPageType;
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Static accessor that returns the same CREATOR instance, for callers that use a method
     * instead of the field.
     */
    public static Parcelable.Creator<ArScanPageResponseModel> getCREATOR() {
        return CREATOR;
    }

    public ArScanPageResponseModel(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * Reads the base state, then two parcelables and three strings, in the order writeToParcel
     * writes them; downloadUrl comes last in both.
     */
    protected ArScanPageResponseModel(Parcel in) {
        super(in);
        rtlarModePage = (RtlarModePage) in.readParcelable(RtlarModePage.class.getClassLoader());
        rtlArLandingModuleMap = (ArLandingModuleMap) in.readParcelable(ArLandingModuleMap.class.getClassLoader());
        mSelectedPromo = in.readString();
        mPageType = in.readString();
        downloadUrl = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the Parcel constructor shifts every later value.
        // For example, swapping the first two strings would put the page type into mSelectedPromo.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(rtlarModePage, flags);
        dest.writeParcelable(rtlArLandingModuleMap, flags);
        dest.writeString(mSelectedPromo);
        dest.writeString(mPageType);
        dest.writeString(downloadUrl);
    }

    public String getmPageType() {
        return mPageType;
    }

    public void setmPageType(String type) {
        this.mPageType = type;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is added on top of the current one rather than replacing it, unlike in the
        // landing and details models.
        return ResponseHandlingEvent.createEventToAddFragment(AugmentedRealityPromoFragment.newInstance(this), this);
    }

    public RtlarModePage getRtlarModePage() {
        return rtlarModePage;
    }

    public void setRtlarModePage(RtlarModePage rtlarModePage) {
        this.rtlarModePage = rtlarModePage;
    }

    public ArLandingModuleMap getRtlArLandingModuleMap() {
        return rtlArLandingModuleMap;
    }

    public void setRtlArLandingModuleMap(ArLandingModuleMap rtlArLandingModuleMap) {
        this.rtlArLandingModuleMap = rtlArLandingModuleMap;
    }

    public String getmSelectedPromo() {
        return mSelectedPromo;
    }

    public void setmSelectedPromo(String mSelectedPromo) {
        this.mSelectedPromo = mSelectedPromo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getPageType() {
        // Returns the same fixed page type string as the landing model and ignores the value held
        // in mPageType.
        return "rtlarLanding";
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Answers true, the same as the landing model.
        return true;
    }

}
