/*
 * Carries one discount's label, amount, duration and recurring price for an add-on row. The row
 * footnote inherited from AddOnsRowModel is mapped onto the recurring price, so getRowFootnote and
 * setRowFootnote read and write that one field. Its four strings are parceled in a fixed order
 * that the Parcel constructor mirrors.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountModel extends AddOnsRowModel {

    private String discountLabel;
    private String discountAmount;
    private String recurringPrice;
    private String discountDuration;

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount( String discountAmount ) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountLabel() {
        return discountLabel;
    }

    public void setDiscountLabel( String discountLabel ) {
        this.discountLabel = discountLabel;
    }

    /**
     * Whatever a caller sets as the row footnote becomes recurringPrice, and the recurring price
     * is what comes back as the footnote; there is no separate footnote field.
     */
    @Override
    public String getRowFootnote() {
        return recurringPrice;
    }

    @Override
    public void setRowFootnote( String recurringPrice ) {
        this.recurringPrice = recurringPrice;
    }

    public String getDiscountDuration() {
        return discountDuration;
    }

    public void setDiscountDuration( String discountDuration ) {
        this.discountDuration = discountDuration;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Write order is amount, label, recurring price, duration; the Parcel constructor reads in
     * exactly this order, so swapping two lines on one side swaps their values after a round trip.
     */
    @Override public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( this.discountAmount );
        dest.writeString( this.discountLabel );

        dest.writeString( this.recurringPrice );
        dest.writeString( this.discountDuration );
    }

    /**
     * Leaves all four fields null.
     */
    public DiscountModel() {
    }

    protected DiscountModel( Parcel in ) {
        this.discountAmount = in.readString();

        this.discountLabel = in.readString();
        this.recurringPrice = in.readString();

        this.discountDuration = in.readString();
    }

    public static final Parcelable.Creator<DiscountModel> CREATOR = new Parcelable.Creator<DiscountModel>() {
        @Override
        public DiscountModel createFromParcel( Parcel parcel ) {
            return new DiscountModel( parcel );
        }

        @Override
        public DiscountModel[] newArray( int size ) {
            return new DiscountModel[size];
        }
    };
}
