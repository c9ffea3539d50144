/*
 * Top row of the your-lines list, tagged "header". It holds a title, a message, an action and two
 * price-change models, all filled through setters after the no-argument constructor. It is
 * parceled as the base type tag followed by these five fields, in an order that the protected
 * Parcel constructor mirrors exactly.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class MixAndMatchYourLinesHeaderModel extends MixAndMatchYourLinesBaseItemModel
        implements Parcelable {
    
    String title;
    
    public String getTitle() {
        return title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public String getMessage() {
        return message;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public Action getAction() {
        return action;
    }
    
    public void setAction(Action action) {
        this.action = action;
    }
    
    public MixAndMatchBillChangesPriceModel getPriceChangeOne() {
        return priceChangeOne;
    }
    
    public void setPriceChangeOne(MixAndMatchBillChangesPriceModel priceChangeOne) {
        this.priceChangeOne = priceChangeOne;
    }
    
    public MixAndMatchBillChangesPriceModel getPriceChangeTwo() {
        return priceChangeTwo;
    }
    
    public void setPriceChangeTwo(MixAndMatchBillChangesPriceModel priceChangeTwo) {
        this.priceChangeTwo = priceChangeTwo;
    }
    
    /**
     * These fields are declared below their accessors. Being package-private, they can also be set
     * directly by code in this package.
     */
    String message;
    
    Action action;
    
    MixAndMatchBillChangesPriceModel priceChangeOne;
    
    MixAndMatchBillChangesPriceModel priceChangeTwo;
    
    public MixAndMatchYourLinesHeaderModel() {
        super("header");
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this order: base type, title, message, action, first
        // price change, second price change. A new field has to go in at the same position on
        // both sides.
        super.writeToParcel(dest,flags);
        dest.writeString(title);
        dest.writeString(message);
        // writeParcelable records the concrete class name before each object, so an Action
        // subclass comes back as that subclass. A null value is written as a null marker and read
        // back as null.
        dest.writeParcelable(action, flags);
        dest.writeParcelable(priceChangeOne, flags);
        dest.writeParcelable(priceChangeTwo, flags);
    }
    
    protected MixAndMatchYourLinesHeaderModel(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
        // Each class loader lets the Parcel find the stored class's CREATOR. The concrete class
        // written on the other side must be loadable by the loader given here.
        action = in.readParcelable(Action.class.getClassLoader());
        priceChangeOne = in.readParcelable(MixAndMatchBillChangesPriceModel.class.getClassLoader());
        priceChangeTwo = in.readParcelable(MixAndMatchBillChangesPriceModel.class.getClassLoader());
    }
    
    /**
     * Parcelable creator that rebuilds the header through the protected Parcel constructor.
     */
    public static final Creator<MixAndMatchYourLinesHeaderModel> CREATOR = new
            Creator<MixAndMatchYourLinesHeaderModel>() {
        @Override
        public MixAndMatchYourLinesHeaderModel createFromParcel(Parcel source) {
            return new MixAndMatchYourLinesHeaderModel(source);
        }
        
        @Override
        public MixAndMatchYourLinesHeaderModel[] newArray(int size) {
            return new MixAndMatchYourLinesHeaderModel[size];
        }
    };
}
