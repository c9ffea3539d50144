/*
 * Holds a Parcelable summary entry made of a name, an amount and an Action, plus an optional note
 * and score. The constructor sets the three final fields, and note and score are set afterwards
 * through setters. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: name, action, amount, note, score.
 */
package com.cybemex.mobilefirst.receipts.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class DeviceMediaAppSummaryModel implements Parcelable {

    public static final Creator<DeviceMediaAppSummaryModel> CREATOR = new Creator<DeviceMediaAppSummaryModel>() {
        @Override
        public DeviceMediaAppSummaryModel createFromParcel(final Parcel in) {
            return new DeviceMediaAppSummaryModel(in);
        }

        @Override
        public DeviceMediaAppSummaryModel[] newArray(final int size) {
            return new DeviceMediaAppSummaryModel[size];
        }
    };
    /**
     * These three fields are fixed at construction. note stays null and score stays 0.0 until
     * their setters are called.
     */
    private final Action action;
    private final String amount;
    private final String name;
    private String note;
    private double score;

    public DeviceMediaAppSummaryModel(final Action action, final String amount, final String name) {
        this.action = action;
        this.amount = amount;
        this.name = name;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This write order must match the reads in the Parcel constructor exactly, or the fields
        // after a mismatch are read as the wrong data.
        dest.writeString(name);
        dest.writeParcelable(action, flags);
        dest.writeString(amount);
        dest.writeString(note);
        dest.writeDouble(score);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    protected DeviceMediaAppSummaryModel(final Parcel in) {
        name = in.readString();
        // Action's class loader is used to rebuild the nested Parcelable. A null action is written
        // as null and read back as null.
        action = in.readParcelable(Action.class.getClassLoader());
        amount = in.readString();
        note = in.readString();
        score = in.readDouble();
    }

    public Action getAction() {
        return action;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Only null counts as having no note, so an empty string still returns true.
     */
    public boolean hasNote() {
        return note != null;
    }

    public String getNote() {
        return note;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public double getScore() {
        return score;
    }

    public void setScore(final double score) {
        this.score = score;
    }

    public String getName() {
        return name;
    }
}
