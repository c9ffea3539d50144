/*
 * Module model that carries a single title string, written to Parcel after ModuleModel's fields
 * and read back in the same order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

public class EmptyCartDetailsModelPRS extends ModuleModel {


   
    /** title. */
    private String title;

    /** CREATOR. */
    public static final Parcelable.Creator<EmptyCartDetailsModelPRS> CREATOR = new Parcelable.Creator() {
        // Delegates to the protected Parcel constructor through fromParcel.
        public EmptyCartDetailsModelPRS createFromParcel(Parcel source) { return fromParcel(source); }

        public EmptyCartDetailsModelPRS[] newArray(int size) { return newArrayOf(size); }
        public EmptyCartDetailsModelPRS fromParcel(Parcel source) { return new EmptyCartDetailsModelPRS(source); }
        public EmptyCartDetailsModelPRS[] newArrayOf(int size) { return new EmptyCartDetailsModelPRS[size]; }
    };

    /**
     * constructor.
     */
    public EmptyCartDetailsModelPRS() {

    }

    /**
     * @return title.
     */
    public String getTitle() {
    	return title;
    }

    /**
     * @param title String
     */
    public void setTitle(String title) {
    	this.title = title;
    }




    /**
     * describeContents.
     * @return int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The title is written after the base fields, because the constructor reads it after
        // super(in).
        dest.writeString(title);
    }

    /**
     * EmptyCartDetailsModelPRS.
     * @param in Parcel
     */
    protected EmptyCartDetailsModelPRS(Parcel in) {
        super(in);
        // Reads the title back after super(in) has consumed ModuleModel's fields. A null title
        // written earlier reads back as null.
        this.title = in.readString();
    }
}
