/*
 * Holds one chart legend entry as two strings, a colour code and a message. It can be passed
 * between Android components as a Parcelable: writeToParcel flattens the fields, and CREATOR
 * rebuilds them through the protected Parcel constructor in the same order.
 */
package com.cybemex.mobilefirst.billnpayment.models.nextBill;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One legend entry of a bill chart: a colour and what it stands for.
 */
public class ChartIndicatorModel implements Parcelable {
    /**
     * Android finds this static field by its name CREATOR when unparcelling. newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<ChartIndicatorModel> CREATOR = new Parcelable.Creator<ChartIndicatorModel>() {
        @Override
        public ChartIndicatorModel createFromParcel(Parcel source) {
            return new ChartIndicatorModel(source);
        }

        @Override
        public ChartIndicatorModel[] newArray(int size) {
            return new ChartIndicatorModel[size];
        }
    };
    private String colorCode;
    private String message;

    public ChartIndicatorModel() {
    }

    /**
     * Reads colorCode and then message, matching the write order. Swapping one order without the
     * other swaps the two values.
     */
    protected ChartIndicatorModel(Parcel in) {
        colorCode = in.readString();
        message = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colorCode);
        dest.writeString(message);
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
