/*
 * Models one section of the appointment confirmation response. Gson fills it from the
 * sectionTitle, options and storeInfo keys, and it travels between Android components as a
 * Parcelable. A Parcel has no field names, so the parcel constructor must read the title, the
 * option list and the store in exactly the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.visitus.net.tos.Reservation.ApptConfirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the appointment confirmation page: a section title with its options (the
 * booked items), and the store the appointment is at.
 */
public class RetailApptConfirmationLinkAction implements Parcelable {

    @Expose
    @SerializedName("sectionTitle")
    private String sectionTitle;

    @Expose
    @SerializedName("options")
    private List<RetailOption> options;

    @Expose
    @SerializedName("storeInfo")
    private StoreInfo storeInfo;

    public RetailApptConfirmationLinkAction() {
    }

    protected RetailApptConfirmationLinkAction(Parcel parcel) {
        sectionTitle = parcel.readString();
        // readList fills the list it is given rather than returning one, so a list must exist
        // before the options are read into it.
        options = new ArrayList<>();
        parcel.readList(options, RetailOption.class.getClassLoader());
        // The store is read last, with StoreInfo's class loader. A null storeInfo written by
        // writeParcelable comes back as null.
        storeInfo = parcel.readParcelable(StoreInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionTitle);
        dest.writeList(options);
        dest.writeParcelable(storeInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RetailApptConfirmationLinkAction> CREATOR = new Creator<RetailApptConfirmationLinkAction>() {
        @Override
        public RetailApptConfirmationLinkAction createFromParcel(Parcel source) {
            return new RetailApptConfirmationLinkAction(source);
        }

        @Override
        public RetailApptConfirmationLinkAction[] newArray(int size) {
            return new RetailApptConfirmationLinkAction[size];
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
