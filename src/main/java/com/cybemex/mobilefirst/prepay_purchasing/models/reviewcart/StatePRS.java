/*
 * A parcelable title and value pair, used as one entry in a shipping address's list of states.
 * Both strings are parceled, title first, then value.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

public class StatePRS implements Parcelable {

    private String title;
    private String value;

    public StatePRS(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);

    }

    public StatePRS() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads title, then value, the same order writeToParcel writes them. ShippingAddressModelPRS
     * restores its list through CREATOR, which calls this constructor.
     */
    protected StatePRS(Parcel in) {
        this.title = in.readString();
        this.value = in.readString();
    }
    public static final Creator<StatePRS> CREATOR = new Creator<StatePRS>() {
        @Override
        public StatePRS createFromParcel(Parcel in) {
            return new StatePRS(in);
        }

        @Override
        public StatePRS[] newArray(int size) {
            return new StatePRS[size];
        }
    };
}
