/*
 * Describes one entry in the bill settings list: a title, a message and the OpenPageAction tied to
 * it. Parcelling writes title, message, then the action, and the public Parcel constructor reads
 * them back in that same order through CREATOR.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class BillSettingLink implements Parcelable {
    public static final Creator<BillSettingLink> CREATOR = new Creator<BillSettingLink>() {
        @Override
        public BillSettingLink createFromParcel(Parcel in) {
            return new BillSettingLink(in);
        }

        @Override
        public BillSettingLink[] newArray(int size) {
            return new BillSettingLink[size];
        }
    };

    private String title;
    private String message;
    private OpenPageAction action;

    public BillSettingLink(String title, String message, OpenPageAction action) {
        this.title = title;
        this.message = message;
        this.action = action;
    }

    public BillSettingLink(Parcel in) {
        title = in.readString();
        message = in.readString();
        // The action is a nested Parcelable, so the class loader of OpenPageAction is passed to
        // locate its class when reading.
        action = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public OpenPageAction getAction() {
        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        // The action is written last to match the read order in the Parcel constructor.
        dest.writeParcelable(action, flags);
    }
}
