/*
 * Page model for an estimated trade-in credit screen that adds one desc string to PageModel's
 * fields and carries it through Parcel after them.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

public class EstimatedTradeInCreditPageModelPRS extends PageModel {
   
    /** desc. */
    private String desc;

    /** CREATOR. */
    public static final Parcelable.Creator<EstimatedTradeInCreditPageModelPRS> CREATOR = new Parcelable.Creator() {
        // Delegates to the protected Parcel constructor through fromParcel.
        public EstimatedTradeInCreditPageModelPRS createFromParcel(Parcel source) { return fromParcel(source); }

        public EstimatedTradeInCreditPageModelPRS[] newArray(int size) { return newArrayOf(size); }
        public EstimatedTradeInCreditPageModelPRS fromParcel(Parcel source) { return new EstimatedTradeInCreditPageModelPRS(source); }
        public EstimatedTradeInCreditPageModelPRS[] newArrayOf(int size) { return new EstimatedTradeInCreditPageModelPRS[size]; }
    };

    /**
     * constructor with pageType,screenHeading,title.
     * @param pageType String
     * @param screenHeading String
     * @param title  String
     */
    public EstimatedTradeInCreditPageModelPRS(String pageType, String screenHeading, String title) {
        // Passes all three arguments to PageModel. desc stays null unless the object is rebuilt
        // from a Parcel.
        super(pageType, screenHeading, title);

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
        // desc is the last value written, after PageModel's fields. A null desc is written as
        // null.
        dest.writeString(desc);        
    }

    /**
     * EstimatedTradeInCreditPageModelPRS.
     * @param in Parcel
     */
    protected EstimatedTradeInCreditPageModelPRS(Parcel in) {
        // super(in) consumes PageModel's fields first, so the next string read is the desc written
        // last by writeToParcel.
        super(in);
        this.desc = in.readString();        
    }
}
