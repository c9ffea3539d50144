/*
 * Server response that carries an error screen: title, message, heading, up to two actions and a
 * presentation style. Its response-handling hook opens an AccountLockedFragment built from this
 * model, so the same object drives what the screen shows. Parceling writes the parent response
 * first, then the title, message, heading, both actions and the style. The Parcel constructor
 * reads them back in that order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.AccountLockedFragment;

public class ErrorBaseModel extends BaseResponse implements Parcelable {

    String title;
    String message;
    String screenHeading;
    Action primaryAction;
    Action secondaryAction;
    /**
     * Kept here as well as passed to the parent constructor; the overridden getter and setter use
     * this copy.
     */
    String presentationStyle;

    /**
     * Passes status and style to the parent and keeps the title, message and style locally; the
     * actions and heading stay null until set.
     */
    public ErrorBaseModel(String pageType, String status, String title, String message, String presentationStyle) {
        super(pageType, status, presentationStyle);
        this.title = title;
        this.message = message;
        this.presentationStyle = presentationStyle;

    }

    /**
     * Leaves the title, message and this class's presentationStyle null; the parent receives the
     * style, but getPresentationStyle returns the local field, which reads null until
     * setPresentationStyle is called.
     */
    public ErrorBaseModel(String pageType, String status, String presentationStyle) {
        super(pageType, status, presentationStyle);

    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    @Override
    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Hands this model to AccountLockedFragment.newInstance and wraps the fragment in an
        // add-fragment event.
        return ResponseHandlingEvent.createEventToAddFragment(AccountLockedFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.screenHeading);
        // writeParcelable also records each action's class name, so readParcelable can rebuild the
        // concrete type; null actions are allowed and read back as null.
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeString(this.presentationStyle);
    }

    protected ErrorBaseModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.message = in.readString();
        this.screenHeading = in.readString();
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.presentationStyle = in.readString();
    }

    public static final Parcelable.Creator<ErrorBaseModel> CREATOR = new Parcelable.Creator<ErrorBaseModel>() {
        public ErrorBaseModel readErrorBase(Parcel in) {
            return new ErrorBaseModel(in);
        }

        public ErrorBaseModel[] newErrorBaseArray(int num) {
            return new ErrorBaseModel[num];
        }

        @Override
        public ErrorBaseModel createFromParcel(Parcel source) {
            return readErrorBase(source);
        }

        @Override
        public ErrorBaseModel[] newArray(int size) {
            return newErrorBaseArray(size);
        }
    };
}
