/*
 * Wraps a landing page model and its map model as a page response on top of BaseResponse. Both
 * references are final and set once, either by the public constructor or by the Parcel
 * constructor. Parcelling writes the superclass part first and then the two nested models, in the
 * order they are read back. buildResponseHandlingEven chooses what goes into a back-stack replace
 * event based on the page type.
 */
package com.cybemex.mobilefirst.setup.models.vzselect;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.VZSelectLandingFragment;
import unnamed.VZSelectLandingSource;

public class VZSelectLandingResponse extends BaseResponse {

    private final VZSelectLandingPageModel landingPage;
    private final VZSelectLandingPageMapModel landingPageMap;

    public VZSelectLandingResponse(String pageType, String pageTitle,
                                   VZSelectLandingPageModel landingPage, VZSelectLandingPageMapModel landingPageMap, BusinessError businessError) {
        super(pageType, pageTitle);
        this.landingPage = landingPage;
        this.landingPageMap = landingPageMap;
        // businessError is inherited from BaseResponse and assigned here after super has run.
        this.businessError = businessError;
    }

    public VZSelectLandingPageModel getLandingPage() {
        return landingPage;
    }

    public VZSelectLandingPageMapModel getLandingPageMap(){
        return landingPageMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(landingPage, flags);
        out.writeParcelable(landingPageMap, flags);
    }

    protected VZSelectLandingResponse(Parcel in) {
        super(in);
        landingPage = in.readParcelable(VZSelectLandingPageModel.class.getClassLoader());
        landingPageMap = in.readParcelable(VZSelectLandingPageMapModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<VZSelectLandingResponse> CREATOR = new Parcelable.Creator<VZSelectLandingResponse>() {
        @Override
        public VZSelectLandingResponse createFromParcel(Parcel in) {
            return new VZSelectLandingResponse(in);
        }

        @Override
        public VZSelectLandingResponse[] newArray(int size) {
            return new VZSelectLandingResponse[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // getPageType() must be non-null here because equals is called on it. The page type
        // "cdiFraudSettings" builds the event from VZSelectLandingFragment.create, and any other
        // type uses VZSelectLandingSource.create. Both paths pass this response to
        // createReplaceFragmentEventInBackStack.
        if (getPageType().equals("cdiFraudSettings")) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(VZSelectLandingFragment.create(this), this);
        } else {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(VZSelectLandingSource.create(this), this);
        }
    }
}
