/*
 * Holds a width and height fixed at construction, plus left and right margins and a bold flag that
 * setters fill in later. It passes all five through a parcel in the order width, height, left
 * margin, right margin, bold.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistory;

import android.os.Parcel;
import android.os.Parcelable;

public class GraphDimensionModel implements Parcelable {
    private int width;
    private int height;
    private int leftMargin;
    private int rightMargin;
    /**
     * Defaults to false and is sent through the parcel as a single byte.
     */
    private boolean bold;

    /**
     * The margins start at 0 and bold starts false until their setters run.
     */
    public GraphDimensionModel(int w, int h) {
        this.width = w;
        this.height = h;
    }

    /**
     * Any non-zero byte reads back as true, which matches the 1 or 0 that writeToParcel writes.
     */
    protected GraphDimensionModel(Parcel in) {
        this.width = in.readInt();
        this.height = in.readInt();
        this.leftMargin = in.readInt();
        this.rightMargin = in.readInt();
        byte tmpBold = in.readByte();
        this.bold = tmpBold != 0;
    }

    public static final Creator<GraphDimensionModel> CREATOR = new Creator<GraphDimensionModel>() {
        @Override
        public GraphDimensionModel createFromParcel(Parcel in) {
            return new GraphDimensionModel(in);
        }

        @Override
        public GraphDimensionModel[] newArray(int size) {
            return new GraphDimensionModel[size];
        }
    };

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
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
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.leftMargin);
        dest.writeInt(this.rightMargin);
        dest.writeByte((byte) (this.bold ? 1 : 0));
    }
}
