/*
 * A row of four text labels plus a bold flag. The public constructor leaves bold false until
 * setBold is called. The private Parcel constructor is reachable only through CREATOR. The parcel
 * holds the four labels in order, then bold as one byte.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

public class FourLabelListItemModel implements Parcelable {

    private String labelOne;
    private String labelTwo;
    private String labelThree;
    private String labelFour;
    private boolean bold;

    public FourLabelListItemModel(String labelOne, String labelTwo, String labelThree, String labelFour) {
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    private FourLabelListItemModel(Parcel in) {
        labelOne = in.readString();
        labelTwo = in.readString();
        labelThree = in.readString();
        labelFour = in.readString();
        // Any non-zero byte reads as true, and writeToParcel writes only 1 or 0.
        bold = in.readByte() != 0;
    }

    public String getLabelOne() {
        return labelOne;
    }

    public String getLabelTwo() {
        return labelTwo;
    }

    public String getLabelThree() {
        return labelThree;
    }

    public String getLabelFour() {
        return labelFour;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(labelOne);
        dest.writeString(labelTwo);
        dest.writeString(labelThree);
        dest.writeString(labelFour);
        // The bold byte must stay after the four labels to match the read order in the Parcel
        // constructor.
        dest.writeByte((byte) (bold ? 1 : 0));
    }

    public static final Parcelable.Creator<FourLabelListItemModel> CREATOR = new Parcelable.Creator<FourLabelListItemModel>() {
        @Override
        public FourLabelListItemModel createFromParcel(Parcel in) {
            return new FourLabelListItemModel(in);
        }

        @Override
        public FourLabelListItemModel[] newArray(int size) {
            return new FourLabelListItemModel[size];
        }
    };
}
