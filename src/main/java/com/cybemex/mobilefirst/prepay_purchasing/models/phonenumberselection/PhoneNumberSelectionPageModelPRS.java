/*
 * Page model for the phone-number selection screen that adds a subtitle and a message to what
 * PageModel holds. The two strings are written to the parcel after the parent's data.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.phonenumberselection;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

public class PhoneNumberSelectionPageModelPRS extends PageModel {
    @Override
    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes first and the two strings after it, and the Parcel constructor
        // reads in that same order. A new field must be added at the same position in both places.
        super.writeToParcel(dest, flags);
        dest.writeString(this.subTitle);
        dest.writeString(this.message);
    }

    public PhoneNumberSelectionPageModelPRS(String url, String pageType, String pageName) {
        super(url, pageType, pageName);
    }

    /**
     * Backs the overridden subtitle accessors. Both strings may be null, and writeString and
     * readString carry null through unchanged.
     */
    private String subTitle;

    private String message;

    protected PhoneNumberSelectionPageModelPRS(Parcel in) {
        super(in);
        this.subTitle = in.readString();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<PhoneNumberSelectionPageModelPRS> CREATOR = new Parcelable.Creator<PhoneNumberSelectionPageModelPRS>() {
        @Override
        public PhoneNumberSelectionPageModelPRS createFromParcel(Parcel source) {
            return new PhoneNumberSelectionPageModelPRS(source);
        }

        @Override
        public PhoneNumberSelectionPageModelPRS[] newArray(int size) {
            return new PhoneNumberSelectionPageModelPRS[size];
        }
    };
}
