/*
 * Holds a suspend prompt for auto-pay: page type, message and title strings, plus two
 * OpenPageAction values, a primary one and a secondary one. All five values are final, are set
 * once by either constructor, and are exposed through getters. Parcelling writes the three strings
 * first and the two actions after, and the Parcel constructor reads them back in that same
 * sequence.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class AutoPaySuspend implements Parcelable {

    private final String pageType;
    private final String message;
    private final String title;
    private final OpenPageAction primaryAction;
    private final OpenPageAction secondaryAction;

    public AutoPaySuspend(String pageType, String message, String title, OpenPageAction primaryAction, OpenPageAction secondaryAction) {
        this.pageType = pageType;
        this.message = message;
        this.title = title;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Strings come before actions here because writeToParcel puts them first. Both actions use
     * OpenPageAction's class loader since they share one type.
     */
    protected AutoPaySuspend(Parcel in) {
        pageType = in.readString();
        message = in.readString();
        title = in.readString();
        primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    public static final Creator<AutoPaySuspend> CREATOR = new Creator<AutoPaySuspend>() {
        @Override
        public AutoPaySuspend createFromParcel(Parcel in) {
            return new AutoPaySuspend(in);
        }

        @Override
        public AutoPaySuspend[] newArray(int size) {
            return new AutoPaySuspend[size];
        }
    };

    public String getPageType() {
        return pageType;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to the order of these five writes needs the same change in the Parcel
        // constructor, or the strings and actions would be read into the wrong fields.
        dest.writeString(pageType);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
    }
}
