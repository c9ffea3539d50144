/*
 * Represents one row of a price breakdown as five strings: title, amount, description and two
 * strike prices. Every List<BreakdownLineItemModel> in these breakdown models is parceled with
 * writeTypedList and rebuilt through this class's CREATOR. writeToParcel and the Parcel
 * constructor handle the five strings in the same order, after the ModuleModel fields.
 */
package com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

public class BreakdownLineItemModel extends ModuleModel {
    private String title;
    private String amount;
    private String description;
    /**
     * The two strike prices are stored as text alongside amount, and nothing here compares them or
     * derives one from another.
     */
    private String strikePrice;
    private String descStrikePrice;


    public BreakdownLineItemModel(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ModuleModel fields are written before the row's own strings, mirroring super(in) in
        // the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(description);
        dest.writeString(strikePrice);
        dest.writeString(descStrikePrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order must match writeToParcel: title, amount, description, strikePrice,
     * descStrikePrice. Because all five values are strings, swapping two writes without swapping
     * the matching reads would silently exchange their values without any error.
     */
    protected BreakdownLineItemModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.amount = in.readString();
        this.description = in.readString();
        this.strikePrice = in.readString();
        this.descStrikePrice = in.readString();
    }

    /**
     * The list-holding models pass this creator to createTypedArrayList, which calls
     * createFromParcel once for each non-null element.
     */
    public static final Parcelable.Creator<BreakdownLineItemModel> CREATOR = new Parcelable.Creator<BreakdownLineItemModel>() {
        @Override
        public BreakdownLineItemModel createFromParcel(Parcel source) {
            return new BreakdownLineItemModel(source);
        }

        @Override
        public BreakdownLineItemModel[] newArray(int size) {
            return new BreakdownLineItemModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    public void setStrikePrice(String strikePrice) {
        this.strikePrice = strikePrice;
    }

    public String getDescStrikePrice() {
        return descStrikePrice;
    }

    public void setDescStrikePrice(String descStrikePrice) {
        this.descStrikePrice = descStrikePrice;
    }
}
