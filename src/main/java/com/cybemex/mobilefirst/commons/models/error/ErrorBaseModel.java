/*
 * Holds the content of an error screen (title, message, heading, presentation style and up to two
 * actions) and turns it into an event that opens a dialog built from this model. It also carries
 * the same data across Android parcels. The heading and style go to the base response, and this
 * class keeps its own copies that its getters return. writeToParcel and the Parcel constructor
 * must list the fields in the same order.
 */
package com.cybemex.mobilefirst.commons.models.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ErrorDialogFactory;

public class ErrorBaseModel extends BaseResponse implements Parcelable {

    /**
     * Package-private fields. screenHeading and presentationStyle copy values also given to the
     * base constructor, and the overridden getter and setter for presentationStyle use only this
     * class's copy.
     */
    String screenHeading;
    String title;
    String message;
    Action primaryAction;
    Action secondaryAction;
    String presentationStyle;

    /**
     * screenHeading and presentationStyle go to the base constructor. Title, message, screenHeading
     * and presentationStyle are also kept in this class's own fields.
     */
    public ErrorBaseModel(String pageType, String screenHeading, String title, String message, String presentationStyle) {
        super(pageType, screenHeading,presentationStyle);
        this.title = title;
        this.message = message;
        this.screenHeading = screenHeading;
        this.presentationStyle = presentationStyle;
    }
    /**
     * Title and message stay null here, and so do both actions until their setters run. A parcel
     * round trip keeps them null.
     */
    public ErrorBaseModel(String pageType, String screenHeading,String presentationStyle) {
        super(pageType, screenHeading,presentationStyle);
        this.screenHeading = screenHeading;
        this.presentationStyle = presentationStyle;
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

    /**
     * Any Action may be stored, including null, and the reference is kept as given.
     */
    public void setPrimaryAction(Action primaryCta) {
        this.primaryAction = primaryCta;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryCta) {
        this.secondaryAction = secondaryCta;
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

    /**
     * Passes this model twice: once to ErrorDialogFactory to build the dialog, and once as the
     * event's own model argument.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToOpenDialogFragment(ErrorDialogFactory.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base fields go first, then title, message, screenHeading, primaryAction, secondaryAction and
     * presentationStyle. The Parcel constructor reads them back in this exact order, so a change
     * here must be mirrored there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.screenHeading);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeString(this.presentationStyle);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Each action uses Action's class
     * loader so that the parcelable type can be resolved.
     */
    protected ErrorBaseModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.message = in.readString();
        this.screenHeading = in.readString();
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.presentationStyle = in.readString();
    }

    /**
     * Android uses this to rebuild the model from a parcel. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<ErrorBaseModel> CREATOR = new Creator<ErrorBaseModel>() {
        @Override
        public ErrorBaseModel createFromParcel(Parcel source) {
            return new ErrorBaseModel(source);
        }

        @Override
        public ErrorBaseModel[] newArray(int size) {
            return new ErrorBaseModel[size];
        }
    };
}
