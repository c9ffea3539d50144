/*
 * Mutable row of a cost section that holds a label, value, note and hint as strings, parcelled as
 * four strings in that order. Sections rebuild their row lists through CREATOR, so the Parcel
 * constructor must read the fields exactly as writeToParcel writes them.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class ComparePlanCostSectionRowModel implements Parcelable{

    String label;
    String value;
    String note;

    String hint;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeString(label);
        out.writeString(value);
        out.writeString(note);
        out.writeString(hint);
    }

    /**
     * Leaves all fields null; callers fill them with the setters.
     */
    public ComparePlanCostSectionRowModel() {
    }

    /**
     * Reads label, value, note and hint in write order; a null written for any of them comes back
     * as null.
     */
    protected ComparePlanCostSectionRowModel(Parcel in) {

        label = in.readString();
        value = in.readString();
        note = in.readString();
        hint = in.readString();
    }

    public static final Creator<ComparePlanCostSectionRowModel> CREATOR = new Creator<ComparePlanCostSectionRowModel>() {
        @Override
        public ComparePlanCostSectionRowModel createFromParcel(Parcel in) {
            return new ComparePlanCostSectionRowModel(in);
        }

        @Override
        public ComparePlanCostSectionRowModel[] newArray(int size) {
            return new ComparePlanCostSectionRowModel[size];
        }
    };
}
