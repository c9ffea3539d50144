/*
 * One priced row of a breakdown: title, amount, description, strike-through prices, unit price,
 * quantity label and discount text, all kept as display strings. It extends ModuleModel and is
 * parceled base part first, then its eight strings in a fixed order.
 * ActivateBaseBreakdownDetailsModel rebuilds lists of these through CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivateBreakdownLineItemModel extends ModuleModel {
    public static final Parcelable.Creator<ActivateBreakdownLineItemModel> CREATOR = new Parcelable.Creator<ActivateBreakdownLineItemModel>() {
        public ActivateBreakdownLineItemModel readModel(Parcel in) {
            return new ActivateBreakdownLineItemModel(in);
        }

        public ActivateBreakdownLineItemModel[] makeArray(int size) {
            return new ActivateBreakdownLineItemModel[size];
        }

        @Override
        public ActivateBreakdownLineItemModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public ActivateBreakdownLineItemModel[] newArray(int size) {
            return makeArray(size);
        }
    };
    private String title;
    private String amount;
    private String description;
    /**
     * Prices are stored as strings, so this class does no arithmetic or number formatting on them.
     */
    private String strikePrice;
    private String descStrikePrice;
    private String unitPrice;
    private String quantityLabel;
    private String discountText;
    public ActivateBreakdownLineItemModel() {
    }
    protected ActivateBreakdownLineItemModel(Parcel in) {
        // super(in) must run first because writeToParcel writes the ModuleModel part before the
        // eight strings read below.
        super(in);
        this.title = in.readString();
        this.amount = in.readString();
        this.description = in.readString();
        this.strikePrice = in.readString();
        this.descStrikePrice = in.readString();
        this.unitPrice = in.readString();
        this.quantityLabel = in.readString();
        this.discountText = in.readString();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.amount);
        dest.writeString(this.description);
        dest.writeString(this.strikePrice);
        dest.writeString(this.descStrikePrice);
        dest.writeString(this.unitPrice);
        dest.writeString(this.quantityLabel);
        dest.writeString(this.discountText);
    }
    @Override
    public int describeContents() {
        return 0;
    }
}
