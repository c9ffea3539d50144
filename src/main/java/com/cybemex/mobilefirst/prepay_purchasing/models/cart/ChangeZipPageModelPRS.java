/*
 * Page model for a change-ZIP screen that adds a ZIP code and a message to PageModel's fields and
 * carries both through Parcel after the base fields.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

public class ChangeZipPageModelPRS extends PageModel {
    

    /** zipMessage. */
    private String zipMessage;
    
    /** zipCode. */
    private String zipCode;

    /** CREATOR. */
    public static final Parcelable.Creator<ChangeZipPageModelPRS> CREATOR = new Parcelable.Creator() {
        // Delegates to the protected Parcel constructor through fromParcel.
        public ChangeZipPageModelPRS createFromParcel(Parcel source) { return fromParcel(source); }

        public ChangeZipPageModelPRS[] newArray(int size) { return newArrayOf(size); }
        public ChangeZipPageModelPRS fromParcel(Parcel source) { return new ChangeZipPageModelPRS(source); }
        public ChangeZipPageModelPRS[] newArrayOf(int size) { return new ChangeZipPageModelPRS[size]; }
    };

    /**
     * constructor with pageType,screenHeading,title.
     * @param pageType String
     * @param screenHeading String
     * @param title  String
     */
    public ChangeZipPageModelPRS(String pageType, String screenHeading, String title) {
        // Passes all three arguments to PageModel in the same order. zipCode and zipMessage start
        // as null.
        super(pageType, screenHeading, title);

    }

    /**
     * get zipCode.
     * @return String
     */
    public String getZipCode() {
        return zipCode;
    }

    /**
     * set zipCode.
     * @param zipCode String
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * get zipMessage.
     * @return String
     */
    public String getZipMessage() {
        return zipMessage;
    }

    /**
     * set zipMessage.
     * @param zipMessage String
     */
    public void setZipMessage(String zipMessage) {
        this.zipMessage = zipMessage;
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
        // zipCode is written before zipMessage. The Parcel constructor reads in that order, so
        // changing one side alone would swap the two values.
        dest.writeString(zipCode);
        dest.writeString(zipMessage);
    }

    /**
     * ChangeZipPageModelPRS.
     * @param in Parcel
     */
    protected ChangeZipPageModelPRS(Parcel in) {
        // super(in) must run first to consume PageModel's fields before the two strings are read.
        super(in);
        this.zipCode = in.readString();
        this.zipMessage = in.readString();
    }
}
