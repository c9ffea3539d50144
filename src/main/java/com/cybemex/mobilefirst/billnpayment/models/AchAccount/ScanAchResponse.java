/*
 * Response model for the ACH scan step: a page type, screen heading, title and primary and
 * secondary actions. The first three are passed to the base constructor and also kept in this
 * class's own final fields, and getPageType returns this class's field. Handling it replaces the
 * current fragment with a ScanAchFragment built from this response.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ScanAchFragment;

public class ScanAchResponse extends BaseResponse {

    private final String pageType;
    private final String screenHeading;
    private final String title;
    private final Action primaryAction;
    private final Action secondaryAction;

    @Override
    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }


    public ScanAchResponse(String pageType, String screenHeading, String title, final Action primaryAction, final Action secondaryAction) {
        super(pageType, screenHeading, title);
        this.pageType = pageType;
        this.screenHeading = screenHeading;
        this.title = title;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Private, so the CREATOR is the only way to rebuild one from a parcel; super(in) reads the
     * base fields before the five local ones, mirroring writeToParcel.
     */
    private ScanAchResponse(Parcel in) {
        super(in);
        this.pageType = in.readString();
        this.screenHeading = in.readString();
        this.title = in.readString();
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its own data first; the five local fields follow in the order the
        // parcel constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(pageType);
        dest.writeString(screenHeading);
        dest.writeString(title);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ScanAchResponse> CREATOR = new Parcelable.Creator<ScanAchResponse>() {
        @Override
        public ScanAchResponse createFromParcel(final Parcel source) {
            return new ScanAchResponse(source);
        }

        @Override
        public ScanAchResponse[] newArray(final int size) {
            return new ScanAchResponse[size];
        }
    };

    /**
     * Uses createEventToReplaceFragment, not the createReplaceFragmentEventInBackStack call that
     * the add-ACH and add-checking models use.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
         return ResponseHandlingEvent.createEventToReplaceFragment(ScanAchFragment.newInstance(this), this);


    }
}
