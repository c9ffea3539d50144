/*
 * Response for a redirect screen holding message, subtitle, title and footer texts plus two
 * page-opening actions. Data comes in through the two-argument constructor and setters, or back
 * from a Parcel, where writeToParcel and the Parcel constructor keep the same order after
 * BaseResponse's data. Handling it replaces the current fragment with what
 * ContactInjector.newInstance builds from this model.
 */
package com.cybemex.mobilefirst.setup.models.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.ContactInjector;

public class RedirectToMvmModel extends BaseResponse {

   
    /**
     * Fields have package access, so code in this package can set them without the setters.
     */
    String message;
    String subtitle;
    String title;
    String footer;
    OpenPageAction primaryAction;
    OpenPageAction secondaryAction;

    /**
     * Sets only the base response code and message; the texts and actions stay null until their
     * setters run.
     */
    public RedirectToMvmModel(String responseCode, String responseMessage) {
        super(responseCode, responseMessage);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(OpenPageAction primaryAction) {
        this.primaryAction = primaryAction;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(OpenPageAction secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(ContactInjector.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data first, then four strings, then both actions; the Parcel constructor reads them
        // in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(message);
        dest.writeString(subtitle);
        dest.writeString(title);
        dest.writeString(footer);
        // Each action is written with its class name so readParcelable can rebuild it, or as a
        // null marker if unset.
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
    }

    /**
     * Reads BaseResponse's fields and then this model's fields, the same set writeToParcel writes.
     */
    protected RedirectToMvmModel(Parcel in) {
        super(in);
        message = in.readString();
        subtitle = in.readString();
        title = in.readString();
        footer = in.readString();
        // The OpenPageAction class loader is used to find the written action class when it is
        // rebuilt.
        primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    public static final Parcelable.Creator<RedirectToMvmModel> CREATOR = new Parcelable.Creator<RedirectToMvmModel>() {
        public RedirectToMvmModel createFromParcel(Parcel in) {
            return new RedirectToMvmModel(in);
        }

        public RedirectToMvmModel[] newArray(int size) {
            return new RedirectToMvmModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, since no file descriptors are among the fields.
        return 0;
    }

}
