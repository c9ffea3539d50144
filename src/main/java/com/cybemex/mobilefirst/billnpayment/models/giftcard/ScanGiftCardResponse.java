/*
 * Server response for the gift-card scan screen, holding a title, description, subtitle and an
 * action on top of the base page type and status. Handling it creates a fragment from this
 * response and replaces the current fragment, not the back-stack variant that AddGiftCardResponse
 * uses. Description and subtitle are filled only through setters after construction. The whole
 * object round-trips through a Parcel, which is also how AddGiftCardViewModel embeds it.
 */
package com.cybemex.mobilefirst.billnpayment.models.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanGiftCardFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ScanGiftCardResponse extends BaseResponse {

    private String title;
    private String description;
    private String subtitle;
    private Action action;

    /**
     * Sets title and action only; description and subtitle stay null until their setters are
     * called.
     */
    public ScanGiftCardResponse(String pageType, String status, String title, Action action) {
        super(pageType, status);
        this.title = title;
        this.action = action;
    }

    /**
     * Leaves all four fields null, so callers must fill them through the setters before they are
     * shown.
     */
    public ScanGiftCardResponse(String pageType, String status) {
        super(pageType, status);
    }

    /**
     * Used only by CREATOR. After the base fields it reads title, description, action and subtitle,
     * in the order writeToParcel writes them.
     */
    private ScanGiftCardResponse(Parcel in) {
        super(in);
        title = in.readString();
        description = in.readString();
        action = in.readParcelable(Action.class
                .getClassLoader());
        subtitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.description);
        // Because the action is written between two strings, any new field has to be placed at the
        // same position here and in the Parcel constructor, or every later read shifts.
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.subtitle);
    }

    public Action getAction() {
        return action;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Unlike AddGiftCardResponse, this uses the plain replace event, so no back-stack variant
        // is requested for the scan screen.
        return ResponseHandlingEvent.createEventToReplaceFragment(ScanGiftCardFragment.newInstance(this),this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ScanGiftCardResponse> CREATOR = new Parcelable.Creator<ScanGiftCardResponse>() {

        @Override
        public ScanGiftCardResponse createFromParcel(Parcel source) {
            return new ScanGiftCardResponse(source);
        }

        @Override
        public ScanGiftCardResponse[] newArray(int size) {
            return new ScanGiftCardResponse[size];
        }
    };

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
