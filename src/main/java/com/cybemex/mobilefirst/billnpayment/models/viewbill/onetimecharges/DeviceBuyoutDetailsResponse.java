/*
 * Carries a device buyout detail page: a title, message, optional action and presentation style on
 * top of the base response's page type and heading. Instances come from the Builder, from the
 * public constructor plus setters, or from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor must keep the same field order. When the response is handled,
 * buildResponseHandlingEven asks DeviceBuyoutFragmentFactory for a fragment built from this object
 * and wraps both in a replace-fragment event.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.DeviceBuyoutFragmentFactory;

public class DeviceBuyoutDetailsResponse extends BaseResponse {
    private String title;
    private String message;
    private Action action;
    private String presentationStyle;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    /**
     * Only title and message are taken here. Action and presentation style stay null until their
     * setters run, which is what Builder.build does next.
     */
    public DeviceBuyoutDetailsResponse(String pageType, String heading, String title, String message) {
        super(pageType, heading);
        this.title = title;
        this.message = message;
    }

    /**
     * Reads in the exact order writeToParcel writes: base fields first via super, then title,
     * message, action and presentation style. Any reordering on one side shifts every later read.
     */
    protected DeviceBuyoutDetailsResponse(Parcel in) {
        super(in);
        this.title = in.readString();
        this.message = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.presentationStyle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.presentationStyle);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The factory chooses the fragment from this response, and the same response travels with
        // the event.
        return ResponseHandlingEvent.createEventToReplaceFragment(DeviceBuyoutFragmentFactory.fragmentFor(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DeviceBuyoutDetailsResponse> CREATOR = new Parcelable.Creator<DeviceBuyoutDetailsResponse>() {
        @Override
        public DeviceBuyoutDetailsResponse createFromParcel(Parcel in) {
            return new DeviceBuyoutDetailsResponse(in);
        }

        @Override
        public DeviceBuyoutDetailsResponse[] newArray(int size) {
            return new DeviceBuyoutDetailsResponse[size];
        }
    };

    public static class Builder {
        private String pageType;
        private String screenHeading;
        private String title;
        private String message;
        private Action action;
        private String presentationStyle;

        public Builder(String pageType, String screenHeading) {
            this.pageType = pageType;
            this.screenHeading = screenHeading;
        }

        public Builder withTitle(String value) {
            this.title = value;
            return this;
        }

        public Builder withMessage(String value) {
            this.message = value;
            return this;
        }

        public Builder withAction(Action value) {
            this.action = value;
            return this;
        }

        /**
         * Title and message go through the constructor and the rest through setters, so a field
         * never set on the builder reaches the response as null.
         */
        public DeviceBuyoutDetailsResponse build() {
            DeviceBuyoutDetailsResponse response = new DeviceBuyoutDetailsResponse(pageType, screenHeading, title, message);
            response.setAction(action);
            response.setPresentationStyle(presentationStyle);

            return response;
        }
    }
}
