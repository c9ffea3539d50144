/*
 * Holds the promo details page response: a page model, an AR promo details object, a selected
 * promo string and a page type string, on top of what BaseResponse carries. It moves between
 * Android components as a Parcelable. writeToParcel appends its four fields after the base class
 * state, and the Parcel constructor reads them back in the same order. When the response is
 * handled, buildResponseHandlingEven builds a RetailArDetailsFragment from this model and wraps it
 * in a replace-fragment event.
 */
package com.cybemex.mobilefirst.inStore.model.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.RtlARPromoDetails;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.RtlPromoDetailsPage;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment;

public class ArDetailsPageResponseModel extends BaseResponse {

    /**
     * Parcelable factory Android uses to rebuild instances; newArray only allocates, so every
     * element starts as null.
     */
    public static final Parcelable.Creator<ArDetailsPageResponseModel> CREATOR = new Parcelable.Creator<ArDetailsPageResponseModel>() {
        @Override
        public ArDetailsPageResponseModel createFromParcel(Parcel in) {
            return new ArDetailsPageResponseModel(in);
        }

        @Override
        public ArDetailsPageResponseModel[] newArray(int size) {
            return new ArDetailsPageResponseModel[size];
        }
    };
    private RtlPromoDetailsPage rtlPromoDetailPage;
    private RtlARPromoDetails rtlARPromoDetails;
    private String mSelectedPromo;
    private String mPageType;

    public ArDetailsPageResponseModel(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * Reads the base state first through super, then the four fields. The order must match
     * writeToParcel exactly, or values land in the wrong fields. Null parcelables and null strings
     * come back as null.
     */
    protected ArDetailsPageResponseModel(Parcel in) {
        super(in);
        rtlPromoDetailPage = (RtlPromoDetailsPage) in.readParcelable(RtlPromoDetailsPage.class.getClassLoader());
        rtlARPromoDetails = (RtlARPromoDetails) in.readParcelable(RtlARPromoDetails.class.getClassLoader());
        mSelectedPromo = in.readString();
        mPageType = in.readString();
    }

    public RtlPromoDetailsPage getRtlPromoDetailsPage() {
        return rtlPromoDetailPage;
    }

    public void setRtlPromoDetailsPage(RtlPromoDetailsPage rtlPromoDetailPage) {
        this.rtlPromoDetailPage = rtlPromoDetailPage;
    }

    public RtlARPromoDetails getRtlARPromoDetails() {
        return rtlARPromoDetails;
    }

    public void setRtlARPromoDetails(RtlARPromoDetails rtlARPromoDetails) {
        this.rtlARPromoDetails = rtlARPromoDetails;
    }

    public String getmSelectedPromo() {
        return mSelectedPromo;
    }

    public void setmSelectedPromo(String mSelectedPromo) {
        this.mSelectedPromo = mSelectedPromo;
    }

    public String getmPageType() {
        return mPageType;
    }

    public void setmPageType(String mPageType) {
        this.mPageType = mPageType;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this model itself, and the event keeps the replaced fragment on
        // the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(RetailArDetailsFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the base state in the same order the Parcel constructor reads them, so a
        // new field must be added at the same position in both places.
        dest.writeParcelable(rtlPromoDetailPage, flags);
        dest.writeParcelable(rtlARPromoDetails, flags);
        dest.writeString(mSelectedPromo);
        dest.writeString(mPageType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns a fixed page type, whatever value is stored through setmPageType.
     */
    @Override
    public String getPageType() {
        return "rtlPromoDetails";
    }


    @Override
    public boolean requiresToBeSaveInCache() {
        return false;
    }
}
