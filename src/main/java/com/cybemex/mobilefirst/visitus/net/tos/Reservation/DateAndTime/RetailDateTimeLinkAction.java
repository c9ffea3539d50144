/*
 * Models one section of the appointment date and time response. Gson fills it from sectionTitle
 * and options, and it is parcelled so it can travel between screens. The parcel carries the title
 * first and the option list second, and the parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.visitus.net.tos.Reservation.DateAndTime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the appointment date and time page: a section title (a day) with its options
 * (the times that can be booked).
 */
public class RetailDateTimeLinkAction implements Parcelable {

    @Expose
    @SerializedName("sectionTitle")
    private String sectionTitle;

    @Expose
    @SerializedName("options")
    private List<RetailOption> options;

    public RetailDateTimeLinkAction() {
    }

    protected RetailDateTimeLinkAction(Parcel parcel) {
        sectionTitle = parcel.readString();
        // readList fills an existing list instead of returning one, so the list is created first
        // and the options are read into it with RetailOption's class loader.
        options = new ArrayList<>();
        parcel.readList(options, RetailOption.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionTitle);
        // Written after the title, because the constructor's read order depends on it.
        dest.writeList(options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RetailDateTimeLinkAction> CREATOR = new Creator<RetailDateTimeLinkAction>() {
        @Override
        public RetailDateTimeLinkAction createFromParcel(Parcel source) {
            return new RetailDateTimeLinkAction(source);
        }

        @Override
        public RetailDateTimeLinkAction[] newArray(int size) {
            return new RetailDateTimeLinkAction[size];
        }
    };

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<RetailOption> getOptions() {
        return options;
    }
}
