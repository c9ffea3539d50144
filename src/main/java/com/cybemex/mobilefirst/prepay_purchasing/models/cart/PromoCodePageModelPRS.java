/*
 * Page model for a promo code screen that adds a promo code and a message to PageModel's fields.
 * Both strings are carried through Parcel, code first and message second. That order differs from
 * the order the fields are declared in, and it is the parcel order that the constructor has to
 * follow.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

public class PromoCodePageModelPRS extends PageModel {
    

    /** promoMessage. */
    private String promoMessage;
    
    /** promoCode. */
    private String promoCode;

    /** CREATOR. */
    public static final Parcelable.Creator<PromoCodePageModelPRS> CREATOR = new Parcelable.Creator() {
        // Delegates to the protected Parcel constructor through fromParcel.
        public PromoCodePageModelPRS createFromParcel(Parcel source) { return fromParcel(source); }

        public PromoCodePageModelPRS[] newArray(int size) { return newArrayOf(size); }
        public PromoCodePageModelPRS fromParcel(Parcel source) { return new PromoCodePageModelPRS(source); }
        public PromoCodePageModelPRS[] newArrayOf(int size) { return new PromoCodePageModelPRS[size]; }
    };

    /**
     * constructor with pageType,screenHeading,title.
     * @param pageType String
     * @param screenHeading String
     * @param title  String
     */
    public PromoCodePageModelPRS(String pageType, String screenHeading, String title) {
        // Passes all three arguments to PageModel. promoCode and promoMessage start as null.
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
        // The code is written before the message. Reversing only this side would swap the two
        // values when the object is rebuilt.
        dest.writeString(promoCode);        
        dest.writeString(promoMessage);        
    }

    /**
     * PromoCodePageModel.
     * @param in Parcel
     */
    protected PromoCodePageModelPRS(Parcel in) {
        super(in);
        // super(in) consumes PageModel's fields first, then the code and the message are read in
        // write order.
        this.promoCode = in.readString();        
        this.promoMessage = in.readString();        
    }

    /**
     * getPromoCode.
     * @return String*/
    public String getPromoCode() {
        return promoCode;
    }

    /**
     * setPromoCode.
     * @param promoCode String*/
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * getPromoMessage.
     * @return String*/
    public String getPromoMessage() {
        return promoMessage;
    }

    /**
     * setPromoMessage.
     * @param promoMessage String*/
    public void setPromoMessage(String promoMessage) {
        this.promoMessage = promoMessage;
    }
  
}
