/*
 * Module with a title and a list of price rows for a price breakdown. Rows are added one at a time
 * through addPrice, which creates the list on first use. The title and the list travel through a
 * Parcel after the parent's data.
 */
package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PriceBreakDownDetailsModel extends ModuleModel{
    private String title;
    /**
     * Stays null until the first addPrice call or a parcel read, so callers of getPrices must
     * allow for null.
     */
    private List<PriceDetailsModel> prices;

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }
    public PriceBreakDownDetailsModel(){
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return the prices
     */
    public  List<PriceDetailsModel> getPrices() {
        return prices;
    }

    /**
     * @param price the price to add
     */
    public  void addPrice(PriceDetailsModel price ) {

        // Creates the list on first use, so two calls on a new object give a list of size 2. Null
        // entries are added as given.
        if(prices == null)
            prices = new ArrayList<>();

        prices.add(price);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out,flags);
        out.writeString(title);
        // A null list is written as a null marker and comes back as null, not as an empty list.
        out.writeTypedList(prices);
    }

    protected PriceBreakDownDetailsModel(Parcel in) {
        super(in);
        title = in.readString();
        // Rebuilds each row through PriceDetailsModel.CREATOR; the read order matches
        // writeToParcel.
        prices = in.createTypedArrayList(PriceDetailsModel.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PriceBreakDownDetailsModel> CREATOR = new Parcelable.Creator<PriceBreakDownDetailsModel>(){
        public PriceBreakDownDetailsModel createFromParcel(Parcel in){return new PriceBreakDownDetailsModel(in);}
         public PriceBreakDownDetailsModel[] newArray(int size){
            return new PriceBreakDownDetailsModel[size];
        }
    };
}
