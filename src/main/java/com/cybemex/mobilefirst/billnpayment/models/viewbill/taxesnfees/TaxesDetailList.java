/*
 * Holds one taxes and fees detail row as a title, subtitle and image name. It carries the row
 * across Android parcels so that TaxesFeesDetailResponse can parcel a list of them as a typed
 * list.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.taxesnfees;

import android.os.Parcel;
import android.os.Parcelable;

public class TaxesDetailList implements Parcelable {

    private final String title;
    private final String subtitle;
    private final String imageName;


    public String getTitle() { return title; }


    public String getSubtitle() { return subtitle; }


    public String getImageName() { return imageName; }


    public TaxesDetailList(String  title, String  subtitle, String  imageName) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageName = imageName;
    }


    /**
     * Reads the strings in the order writeToParcel writes them: title, subtitle, image name.
     * Reordering one side alone would swap the values on restore.
     */
    protected TaxesDetailList(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        imageName = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * TaxesFeesDetailResponse passes this creator to createTypedArrayList to rebuild each row.
     * Each override delegates to a helper below.
     */
    public static final Creator<TaxesDetailList> CREATOR = new Creator<TaxesDetailList>() {
        @Override
        public TaxesDetailList createFromParcel(Parcel in) {
            return parseParcel(in);
        }

        @Override
        public TaxesDetailList[] newArray(int size)
        {
            return createArray(size);
        }
        public TaxesDetailList parseParcel(Parcel in)
        {
            return new TaxesDetailList(in);
        }

        public TaxesDetailList[] createArray(int size)
        {
            return new TaxesDetailList[size];
        }

    };
}
