/*
 * Holds the five optional text fields of an order instruction block (header, body, footer, note
 * and link) and carries them across Android parcels. writeToParcel and the private parcel
 * constructor use the same field order, so the two must change together. CREATOR sends
 * createFromParcel through readModel to that constructor. The public no-argument constructor plus
 * setters build an instance directly.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderSplInstructionsModel implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a parcel; readModel and newModelArray are
     * plain helpers that createFromParcel and newArray delegate to.
     */
    public static final Creator<OrderSplInstructionsModel> CREATOR = new Creator<OrderSplInstructionsModel>() {
        public OrderSplInstructionsModel readModel(Parcel parcel) {
            return new OrderSplInstructionsModel(parcel);
        }

        public OrderSplInstructionsModel[] newModelArray(int size) {
            return new OrderSplInstructionsModel[size];
        }

        @Override
        public OrderSplInstructionsModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public OrderSplInstructionsModel[] newArray(int size) {
            return newModelArray(size);
        }
    };

    private String header;
    private String body;
    private String footer;
    private String note;
    private String link;

    /**
     * Leaves every field null until the setters run.
     */
    public OrderSplInstructionsModel() {

    }

    /**
     * Reads the strings in the exact order writeToParcel writes them. Adding or moving a field on
     * one side only would shift every later value into the wrong field. A null string written by
     * writeString comes back as null.
     */
    private OrderSplInstructionsModel(Parcel parcel) {
        header = parcel.readString();
        body = parcel.readString();
        footer = parcel.readString();
        note = parcel.readString();
        link = parcel.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.header);
        dest.writeString(this.body);
        dest.writeString(this.footer);
        dest.writeString(this.note);
        dest.writeString(this.link);
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
