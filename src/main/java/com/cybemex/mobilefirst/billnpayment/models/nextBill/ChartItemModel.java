/*
 * Holds one chart bar: six strings and two flags. It is passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor must walk the fields in the same order, and the flags
 * travel as single bytes.
 */
package com.cybemex.mobilefirst.billnpayment.models.nextBill;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One bar of a bill chart: its value, titles, message and colours (plain or striped).
 */
public class ChartItemModel implements Parcelable {
    public static final Parcelable.Creator<ChartItemModel> CREATOR = new Parcelable.Creator<ChartItemModel>() {
        @Override
        public ChartItemModel createFromParcel(Parcel source) {
            return new ChartItemModel(source);
        }

        @Override
        public ChartItemModel[] newArray(int size) {
            return new ChartItemModel[size];
        }
    };
    /**
     * The value is kept as a string, and nothing here checks that it is numeric.
     */
    private String value;
    private String bottomTitle;
    private String topTitle;
    private String bottomMsg;
    private String colorCode;
    private boolean stripePattern;
    private String stripeColor;
    private boolean highlighted;

    /**
     * Leaves every string null and both flags false until the setters fill them.
     */
    public ChartItemModel() {
    }

    /**
     * Reads in the order value, bottomTitle, topTitle, bottomMsg, colorCode, stripePattern,
     * stripeColor, highlighted. Inserting a field in only one of the two methods shifts every
     * later read.
     */
    protected ChartItemModel(Parcel in) {
        value = in.readString();
        bottomTitle = in.readString();
        topTitle = in.readString();
        bottomMsg = in.readString();
        colorCode = in.readString();
        // Any nonzero byte reads as true. writeToParcel only ever writes 0 or 1.
        stripePattern = in.readByte() != 0;
        stripeColor = in.readString();
        highlighted = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings survive the round trip, because Parcel.readString returns null for a null
        // written by writeString.
        dest.writeString(value);
        dest.writeString(bottomTitle);
        dest.writeString(topTitle);
        dest.writeString(bottomMsg);
        dest.writeString(colorCode);
        // For example, stripePattern true writes byte 1, and the constructor reads it back as 1 !=
        // 0, which is true.
        dest.writeByte((byte) (stripePattern ? 1 : 0));
        dest.writeString(stripeColor);
        // This write must stay last, because the constructor reads highlighted last.
        dest.writeByte((byte) (highlighted ? 1 : 0));
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getBottomMsg() {
        return bottomMsg;
    }

    public void setBottomMsg(String bottomMsg) {
        this.bottomMsg = bottomMsg;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public boolean isStripePattern() {
        return stripePattern;
    }

    public void setStripePattern(boolean stripePattern) {
        this.stripePattern = stripePattern;
    }

    public String getStripeColor() {
        return stripeColor;
    }

    public void setStripeColor(String stripeColor) {
        this.stripeColor = stripeColor;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
