/*
 * Holds the store details sent with a reservation page, filled by Gson from four keys. It is
 * parcelled so the page's data can be passed between screens. Each boolean goes into the parcel as
 * a single byte, 1 for true and 0 for false. The parcel constructor reads the four values in the
 * order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.visitus.net.tos.Reservation.ApptConfirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The store an appointment or workshop is booked at, as the reservation pages send it: its name
 * and address, whether its opening hours are shown and whether it is the shopper's favourite.
 */
public class StoreInfo implements Parcelable {

    @Expose
    @SerializedName("storeName")
    private String storeName;

    @Expose
    @SerializedName("storeAddress")
    private String storeAddress;

    @Expose
    @SerializedName("storeTimingsVisible")
    private boolean storeTimingsVisible;

    @Expose
    @SerializedName("favorite")
    private boolean favorite;

    public StoreInfo() {
    }

    protected StoreInfo(Parcel in) {
        storeName = in.readString();
        storeAddress = in.readString();
        // Any non-zero byte reads as true. writeToParcel writes only 1 or 0, so true comes back as
        // true and false as false.
        storeTimingsVisible = in.readByte() != 0;
        favorite = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeName);
        dest.writeString(storeAddress);
        // Each flag goes as one byte, true as 1 and false as 0, matching the byte reads in the
        // parcel constructor; the two flags must stay in this order.
        dest.writeByte((byte) (storeTimingsVisible ? 1 : 0));
        dest.writeByte((byte) (favorite ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StoreInfo> CREATOR = new Creator<StoreInfo>() {
        @Override
        public StoreInfo createFromParcel(Parcel in) {
            return new StoreInfo(in);
        }

        @Override
        public StoreInfo[] newArray(int size) {
            return new StoreInfo[size];
        }
    };

    public String getStoreName() {
        return storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public boolean isStoreTimingsVisible() {
        return storeTimingsVisible;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
