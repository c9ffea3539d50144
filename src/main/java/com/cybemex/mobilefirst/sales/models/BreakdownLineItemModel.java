/*
 * Describes one priced row of a breakdown (title, subtitle, amount, strike prices, sub-price text,
 * image, and a flag) and carries it through a Parcel after the ModuleModel base fields.
 * writeToParcel and the protected constructor have to agree on field order, and that order differs
 * from the declaration order. BaseBreakdownDetailsModel and ChargesDetailsModel both hold lists of
 * these and restore them through CREATOR.
 */
package com.cybemex.mobilefirst.sales.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class BreakdownLineItemModel extends ModuleModel implements Parcelable {

    private String title;

    private String amount;

    private String description;

    private String strikePrice;

    private String descStrikePrice;

    private String subPriceText;

    private String subtitle;

    private String imageUrl;

    /**
     * A Parcel has no boolean write here, so this flag is stored as a single byte.
     */
    private boolean isVerizonUp;

    public BreakdownLineItemModel()
    {
        super();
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isVerizonUp() {
        return isVerizonUp;
    }

    /**
     * The setter drops the "is" prefix, while the getter keeps the field name.
     */
    public void setVerizonUp(boolean verizonUp) {
        isVerizonUp = verizonUp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is base fields, title, subtitle, amount, description, strike price, description
        // strike price, sub-price text, image URL, flag. Subtitle comes second here even though it
        // is declared later.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.amount);
        dest.writeString(this.description);
        dest.writeString(this.strikePrice);
        dest.writeString(this.descStrikePrice);
        dest.writeString(this.subPriceText);
        dest.writeString(this.imageUrl);
        // true is written as 1 and false as 0.
        dest.writeByte(this.isVerizonUp ? (byte) 1 : (byte) 0);
    }

    protected BreakdownLineItemModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.subtitle = in.readString();
        this.amount = in.readString();
        this.description = in.readString();
        this.strikePrice = in.readString();
        this.descStrikePrice = in.readString();
        this.subPriceText = in.readString();
        this.imageUrl = in.readString();
        // Any nonzero byte reads back as true, so only 0 gives false.
        this.isVerizonUp = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BreakdownLineItemModel> CREATOR = new Creator<BreakdownLineItemModel>() {
        @Override
        public BreakdownLineItemModel createFromParcel(Parcel source) {
            return new BreakdownLineItemModel(source);
        }

        @Override
        public BreakdownLineItemModel[] newArray(int size) {
            return new BreakdownLineItemModel[size];
        }
    };
}
