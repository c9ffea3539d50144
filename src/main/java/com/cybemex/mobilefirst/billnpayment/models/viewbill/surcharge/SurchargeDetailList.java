/*
 * Holds one surcharge detail row as three strings (a title, a subtitle and an image name) and
 * carries it across Android parcels. SurchargeDetailResponse keeps a list of these and parcels it
 * as a typed list.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge;

import android.os.Parcel;
import android.os.Parcelable;

public class SurchargeDetailList implements Parcelable {



    private final String title;
    private final String subtitle;
    private final String imageName;


    public String getTitle() { return title; }


    public String getSubtitle() { return subtitle; }


    public String getImageName() { return imageName; }


    public SurchargeDetailList(String  title, String  subtitle, String  imageName) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageName = imageName;
    }


    /**
     * Reads the three strings in the same order writeToParcel writes them. Changing either order
     * without the other would swap fields on restore.
     */
    protected SurchargeDetailList(Parcel in) {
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
     * SurchargeDetailResponse passes this creator to the typed-list read to rebuild each row. Both
     * overrides delegate to the helper methods below.
     */
    public static final Creator<SurchargeDetailList> CREATOR = new Creator<SurchargeDetailList>() {
        @Override
        public SurchargeDetailList createFromParcel(Parcel in) {
            return parseParcel(in);
        }

        @Override
        public SurchargeDetailList[] newArray(int size)
        {
            return createArray(size);
        }
        public SurchargeDetailList parseParcel(Parcel in)
        {
            return new SurchargeDetailList(in);
        }

        public SurchargeDetailList[] createArray(int size)
        {
            return new SurchargeDetailList[size];
        }

    };
}
