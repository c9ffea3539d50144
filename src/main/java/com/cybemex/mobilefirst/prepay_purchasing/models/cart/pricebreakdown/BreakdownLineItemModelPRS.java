/*
 * Models a single row of a price breakdown: a title, an amount and description, two strike prices,
 * a sub-price text, and a nested list of SubLineItemModel rows. The breakdown detail models in
 * this package store lists of it and rebuild them through its CREATOR. Its Parcel form is
 * ModuleModel's state followed by the six strings and the nested list. The Parcel constructor
 * reads them back in the same order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.cybemex.mobilefirst.prepay_purchasing.models.cart.SubLineItemModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.List;

@Keep
public class BreakdownLineItemModelPRS extends ModuleModel {
    private String title;
    /**
     * Amounts and prices are kept as display strings; nothing here parses or formats them.
     */
    private String amount;
    private String description;

    private String strikePrice;
    private String descStrikePrice;

    private String subPriceText;

    private List<SubLineItemModel> subLineItemModels;

    public BreakdownLineItemModelPRS() {

    }

    protected BreakdownLineItemModelPRS(Parcel in) {
        super(in);
        title = in.readString();
        amount = in.readString();
        description = in.readString();
        strikePrice = in.readString();
        descStrikePrice = in.readString();
        subPriceText = in.readString();
        // The nested rows are rebuilt with SubLineItemModel.CREATOR, so SubLineItemModel must
        // write itself in the layout that creator reads; a null list comes back as null.
        subLineItemModels = in.createTypedArrayList(SubLineItemModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(description);
        dest.writeString(strikePrice);
        dest.writeString(descStrikePrice);
        dest.writeString(subPriceText);
        // The nested list is written last; a new field added here must also be read at the
        // matching point in the Parcel constructor.
        dest.writeTypedList(subLineItemModels);
    }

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

    public String getSubPriceText() {
        return subPriceText;
    }

    public void setSubPriceText(String subPriceText) {
        this.subPriceText = subPriceText;
    }

    public List<SubLineItemModel> getSubLineItemModels() {
        return subLineItemModels;
    }

    public void setSubLineItemModels(List<SubLineItemModel> subLineItemModels) {
        this.subLineItemModels = subLineItemModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BreakdownLineItemModelPRS> CREATOR = new Parcelable.Creator<BreakdownLineItemModelPRS>() {
        @Override
        public BreakdownLineItemModelPRS createFromParcel(Parcel source) {
            return new BreakdownLineItemModelPRS(source);
        }

        @Override
        public BreakdownLineItemModelPRS[] newArray(int size) {
            return new BreakdownLineItemModelPRS[size];
        }
    };
}
