/*
 * Holds one price option: a label, amount, currency, detail, legal note and a selected flag.
 * writeToParcel sends the five strings in declaration order and the flag last through the
 * ParcelableExtensor boolean helper, and the Parcel constructor reads them back in that same
 * order. toString returns only the label, so any code that renders this object as text shows just
 * the label.
 */
package com.cybemex.mobilefirst.preorder.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

public class PreOrderPriceDetailModel implements Parcelable {
    private String label;

    /**
     * Kept as a string exactly as given; nothing here parses or formats it.
     */
    private String amount;

    private String currency;

    private String detail;

    private String legalNote;

    /**
     * Starts false from the no-arg constructor and is parcelled last.
     */
    private boolean isSelected;

    public PreOrderPriceDetailModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null when no label is set, so String.valueOf or string concatenation would then show
     * "null".
     */
    @Override
    public String toString() {
        return label;
    }

    /**
     * The flag must come after legalNote, because the constructor reads it last with
     * ParcelableExtensor.read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(amount);
        dest.writeString(currency);
        dest.writeString(detail);
        dest.writeString(legalNote);
        ParcelableExtensor.write(dest, isSelected);
    }

    /**
     * Mirrors writeToParcel: label, amount, currency, detail, legalNote, then the flag.
     */
    protected PreOrderPriceDetailModel(Parcel in) {
        label = in.readString();
        amount = in.readString();
        currency = in.readString();
        detail = in.readString();
        legalNote = in.readString();
        isSelected = ParcelableExtensor.read(in);
    }

    public static final Parcelable.Creator<PreOrderPriceDetailModel> CREATOR = new Parcelable.Creator<PreOrderPriceDetailModel>() {
        @Override
        public PreOrderPriceDetailModel createFromParcel(Parcel in) {
            return new PreOrderPriceDetailModel(in);
        }

        @Override
        public PreOrderPriceDetailModel[] newArray(int size) {
            return new PreOrderPriceDetailModel[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * @return the legalNote
     */
    public String getLegalNote() {
        return legalNote;
    }

    /**
     * @param legalNote
     *            the legalNote to set
     */
    public void setLegalNote(String legalNote) {
        this.legalNote = legalNote;
    }

    /**
     * @return the isSelected
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * @param isSelected
     *            the isSelected to set
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
