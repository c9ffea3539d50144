package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ReturnsLandingFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Response model for the returns landing page. It carries a ReturnsLandingPageModel after the base response
 * fields. Its parcel methods override those of BaseResponse.
 */
public class ReturnsLandingModel extends BaseResponse {

    public ReturnsLandingModel(String pageType, String screenHeading, String presentationStyle){
        super(pageType, screenHeading, presentationStyle);
    }

    private ReturnsLandingPageModel landingPage;
	
    /**
     * Base fields come first, then the landing page, mirroring writeToParcel. The page class loader lets the
     * nested type resolve.
     */
    protected ReturnsLandingModel(Parcel in) {
        super(in);
        landingPage = in.readParcelable(ReturnsLandingPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(landingPage, flags);
    }

    public static final Parcelable.Creator<ReturnsLandingModel> CREATOR = new Parcelable.Creator<ReturnsLandingModel>() {
        @Override
        public ReturnsLandingModel createFromParcel(Parcel in) {
            return new ReturnsLandingModel(in);
        }

        @Override
        public ReturnsLandingModel[] newArray(int size) {
            return new ReturnsLandingModel[size];
        }
    };

    public ReturnsLandingPageModel getLandingPage() {
        return landingPage;
    }

    public void setLandingPage(ReturnsLandingPageModel landingPage) {
        this.landingPage = landingPage;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Opens ReturnsLandingFragment for this response on the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ReturnsLandingFragment.newInstance(this), this);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Only the landing page affects hashing and equality.
        return new HashCodeBuilder().append(landingPage).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ReturnsLandingModel))
            return false;
        ReturnsLandingModel that = (ReturnsLandingModel) obj;
        return new EqualsBuilder().append(this.landingPage, that.landingPage).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
