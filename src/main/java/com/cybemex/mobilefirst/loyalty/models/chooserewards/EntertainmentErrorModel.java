/*
 * An error screen response carrying a title, a message, an error code, optional actions and its
 * own presentation style. Handling it replaces the current fragment with
 * EntertainmentErrorFragment.newInstance(this). It can also travel inside EntertainmentViewModel,
 * which parcels it as a nested Parcelable.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.EntertainmentErrorFragment;

public class EntertainmentErrorModel extends BaseResponse implements Parcelable {

    /**
     * Package-private, so code in this package can assign screenHeading and secondaryAction, which
     * have no setter or constructor argument here.
     */
    String title;
    String message;
    String screenHeading;
    Action primaryAction;
    Action secondaryAction;
    String presentationStyle;
    String errorCode;

    public EntertainmentErrorModel (String pageType, String pageTitle, String title, String message, String presentationStyle, String errorCode) {
        // The presentation style goes both to the base class and into this class's own field,
        // which the overridden accessors use.
        super(pageType, pageTitle, presentationStyle);
        this.title = title;
        this.message = message;
        this.presentationStyle = presentationStyle;
        this.errorCode = errorCode;
    }

    public String getTitle() {

        return this.title;

    }

    public String getMessage() {

        return this.message;

    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    /**
     * Returns this class's field, so setPresentationStyle changes only this copy and not the value
     * given to the base constructor.
     */
    @Override
    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }
    public String getErrorCode() {

        return this.errorCode;

    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven()
    {
        return ResponseHandlingEvent.createEventToReplaceFragment(EntertainmentErrorFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        // Returns 0 instead of deferring to the base class.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: base fields, title, message, screenHeading, primaryAction, secondaryAction,
        // presentationStyle, errorCode. The Parcel constructor reads in the same sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(screenHeading);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeString(presentationStyle);
        dest.writeString(errorCode);
    }

    protected EntertainmentErrorModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.message = in.readString();
        this.screenHeading =  in.readString();
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.presentationStyle = in.readString();
        this.errorCode = in.readString();
    }

    public static final Creator<EntertainmentErrorModel> CREATOR = new Creator<EntertainmentErrorModel>() {
        @Override
        public EntertainmentErrorModel createFromParcel(Parcel source) {
            return new EntertainmentErrorModel(source);
        }

        @Override
        public EntertainmentErrorModel[] newArray(int size) {
            return new EntertainmentErrorModel[size];
        }
    };
}
