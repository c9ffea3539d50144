/*
 * Extends Row with selection state: whether the row is selected, an int selection type fixed at
 * construction, and a role string. The row is written to a Parcel with the Row part first and then
 * its own three fields. The CREATOR rebuilds it through the private Parcel constructor, which
 * reads those fields back in the same order. Equality and hash code combine the Row result with
 * selected and selectionType.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class SelectableRow extends Row {

    /**
     * The two selection kinds are plain ints (RADIO_SELECTION is 1, CHECK_SELECTION is 2), and the
     * constructor stores whatever int it receives without checking it against these.
     */
    public static final int CHECK_SELECTION = 0x002;
    public static final int RADIO_SELECTION = 0x001;
    private boolean selected;
    private int selectionType;
    private String role;


    public SelectableRow(String title, String subtitle, int selectionType) {
        // Only title and subtitle reach Row; its other three arguments are passed as null.
        super(title, subtitle, null, null, null);
        this.selectionType = selectionType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag goes out as one byte, 1 for true and 0 for false, and the Parcel constructor
        // treats any non-zero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.selectionType);
        dest.writeString(this.role);
    }

    private SelectableRow(Parcel in) {
        // Row must consume its own fields first so the read position lines up with the selected
        // byte written after super.writeToParcel.
        super(in);
        this.selected = in.readByte() != 0;
        this.selectionType = in.readInt();
        this.role = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SelectableRow that = (SelectableRow) o;

        // role takes no part here or in hashCode, so two rows that differ only in role compare
        // equal and hash alike.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(selected, that.selected)
                .append(selectionType, that.selectionType)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(selected)
                .append(selectionType)
                .toHashCode();
    }

    @Override
    public String toString() {
        new ToStringBuilder(this);
        return ToStringBuilder.reflectionToString(this);
    }


    public static final Parcelable.Creator<SelectableRow> CREATOR = new Parcelable.Creator<SelectableRow>() {
        @Override
        public SelectableRow createFromParcel(Parcel source) {
            return new SelectableRow(source);
        }

        @Override
        public SelectableRow[] newArray(int size) {
            return new SelectableRow[size];
        }
    };
}
