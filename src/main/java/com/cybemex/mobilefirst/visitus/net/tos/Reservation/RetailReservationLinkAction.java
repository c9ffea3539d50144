/*
 * Models one section of the appointments or workshops response. Gson fills it from sectionTitle,
 * options and storeInfo, and it is parcelled so it can be passed between screens. The parcel holds
 * the title, then the option list, then the store, and the parcel constructor must read them in
 * that same order.
 */
package com.cybemex.mobilefirst.visitus.net.tos.Reservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ApptConfirmation.StoreInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the appointments or workshops page: a section title with its options, and the
 * store the section belongs to. An entry without a title stands for the footer button.
 */
public class RetailReservationLinkAction implements Parcelable {

    @Expose
    @SerializedName("sectionTitle")
    private String sectionTitle;

    @Expose
    @SerializedName("options")
    private List<RetailOption> options;

    @Expose
    @SerializedName("storeInfo")
    private StoreInfo storeInfo;

    public RetailReservationLinkAction() {
    }

    protected RetailReservationLinkAction(Parcel parcel) {
        sectionTitle = parcel.readString();
        // readList adds to the list passed in, so a list is created first. The options are then
        // read into it with RetailOption's class loader.
        options = new ArrayList<>();
        parcel.readList(options, RetailOption.class.getClassLoader());
        storeInfo = parcel.readParcelable(StoreInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionTitle);
        dest.writeList(options);
        // The store is written last, with the same flags. It may be null, in which case
        // readParcelable in the constructor gives null back.
        dest.writeParcelable(storeInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RetailReservationLinkAction> CREATOR = new Creator<RetailReservationLinkAction>() {
        @Override
        public RetailReservationLinkAction createFromParcel(Parcel source) {
            return new RetailReservationLinkAction(source);
        }

        @Override
        public RetailReservationLinkAction[] newArray(int size) {
            return new RetailReservationLinkAction[size];
        }
    };

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<RetailOption> getOptions() {
        return options;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }
}
