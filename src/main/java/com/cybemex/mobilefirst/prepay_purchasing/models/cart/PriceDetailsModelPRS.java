/*
 * Module model for one price row: title, price, strike price, subtitle and a list of
 * SubLineItemModel entries. Prices are kept as strings, exactly as given. The Parcel constructor
 * and writeToParcel use the same field order after ModuleModel's fields. getSubLineItemModels
 * creates the sub-item list on demand and returns the live list, so callers add sub-items through
 * it.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PriceDetailsModelPRS extends ModuleModel {
    

    /** title. */
    private String title;

    /** price. */
    private String price;

    /** strikePrice. */
    private String strikePrice;

    /** subtitle. */
    private String subtitle;

    /** subLineItemModels. */
    private List<SubLineItemModel> subLineItemModels;

    /** CREATOR. */
    public static final Parcelable.Creator<PriceDetailsModelPRS> CREATOR = new Parcelable.Creator() {
        // Delegates to the protected Parcel constructor through fromParcel.
        public PriceDetailsModelPRS createFromParcel(Parcel source) { return fromParcel(source); }

        public PriceDetailsModelPRS[] newArray(int size) { return newArrayOf(size); }
        public PriceDetailsModelPRS fromParcel(Parcel source) { return new PriceDetailsModelPRS(source); }
        public PriceDetailsModelPRS[] newArrayOf(int size) { return new PriceDetailsModelPRS[size]; }
    };

    /**
     * constructor.
     */
    public PriceDetailsModelPRS() {

    }

    /**
     * PriceDetailsModel.
     * @param in Parcel
     */
    protected PriceDetailsModelPRS(Parcel in) {
        // super(in) consumes ModuleModel's fields, then the reads follow the order title, price,
        // strikePrice, subtitle, sub-items, matching writeToParcel.
        super(in);
        this.title = in.readString();
        this.price = in.readString();
        this.strikePrice = in.readString();
        this.subtitle = in.readString();
        // Sub-items are rebuilt with SubLineItemModel.CREATOR. A list written as null reads back
        // as null until the getter replaces it.
        this.subLineItemModels = in.createTypedArrayList(SubLineItemModel.CREATOR);
    }

    /**
     * writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor above. Any field added here has to be read
        // at the same position there.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(price);
        dest.writeString(strikePrice);
        dest.writeString(subtitle);
        // A list never fetched through the getter may still be null, and is then written as -1.
        dest.writeTypedList(subLineItemModels);
    }

    /**
     * get title.
     * @return String
     */
    public String getTitle() {
        return title;
    }

    /**
     * set title.
     * @param title String
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * get price.
     * @return String
     */
    public String getPrice() {
        // The price is returned as the stored string, with no parsing or formatting.
        return price;
    }

    /**
     * set price.
     * @param price String
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * get subtitle.
     * @return String
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * set subtitle.
     * @param subtitle String
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * get strikePrice.
     * @return String
     */
    public String getStrikePrice() {
        // Kept separately from price. No relation between the two values is checked here.
        return strikePrice;
    }

    /**
     * set strikePrice.
     * @param strikePrice String
     */
    public void setStrikePrice(String strikePrice) {
        this.strikePrice = strikePrice;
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
     *  getSubLineItemModels.
     * @return List<SubLineItemModel>
     *  */
    public List<SubLineItemModel> getSubLineItemModels() {
        // Creates an empty list on first access, so this getter never returns null. The returned
        // list is the live field, not a copy.
        if ( null == subLineItemModels ) {
            subLineItemModels = new ArrayList<SubLineItemModel>();
        }
        return subLineItemModels;
    }


}
