/*
 * One line of a breakdown: a title, an amount, a description and two strike-price values, all kept
 * as strings on top of ModuleModel, so amounts keep whatever formatting they arrive with. It is
 * parceled after the base state and rebuilt through CREATOR, which BaseBreakdownDetailsModel and
 * ChargesDetailsModel use to restore their typed lists of these items.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.routermanagement.common.ModuleModel;

public class BreakdownLineItemModel extends ModuleModel {

    private String title;
    private String amount;
    private String description;
    private String strikePrice;
    private String descStrikePrice;

    /**
     * Leaves all five strings null; ModuleModel's no-argument constructor runs implicitly.
     */
    public BreakdownLineItemModel() {

    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base state first, then the five strings in the order the Parcel constructor reads them;
     * nothing tags the values, so position alone tells them apart.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.amount);
        dest.writeString(this.description);
        dest.writeString(this.strikePrice);
        dest.writeString(this.descStrikePrice);

    }

    /**
     * Must read exactly the count and order writeToParcel writes; because this object sits inside
     * a parent's typed list, a mismatch would also misplace the items after it and the parent's
     * later fields.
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
     * Parent models pass this CREATOR to createTypedArrayList to rebuild their lists of line
     * items.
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
