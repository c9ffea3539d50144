/*
 * Adds a layout id to a LineHistoryModel, so a row carries its layout together with the line's
 * data. The public constructor copies a base model's fields through copyFrom. Parceling appends
 * the layout id after everything the base class writes.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class LineHistoryViewModel extends LineHistoryModel {

    /**
     * Hides the base CREATOR, so unparceling through this class yields LineHistoryViewModel
     * instances with layoutId read back.
     */
    public static final Parcelable.Creator<LineHistoryViewModel> CREATOR = new Parcelable.Creator<LineHistoryViewModel>() {

        @Override
        public LineHistoryViewModel createFromParcel(Parcel in) {
            return new LineHistoryViewModel(in);
        }

        @Override
        public LineHistoryViewModel[] newArray(int size) {
            return new LineHistoryViewModel[size];
        }
    };

    private int layoutId;

    /**
     * The implicit no-arg super constructor runs first, then copyFrom fills the base fields.
     * copyFrom does not touch layoutId, so setting it first is not overwritten.
     */
    public LineHistoryViewModel(int layoutId, LineHistoryModel copyFrom) {
        this.layoutId = layoutId;
        super.copyFrom(copyFrom);
    }

    /**
     * super(in) consumes all base fields, so layoutId must be read after it, matching
     * writeToParcel.
     */
    protected LineHistoryViewModel(Parcel in) {
        super(in);
        layoutId = in.readInt();
    }

    public int getLayoutId() {
        return layoutId;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(layoutId);
    }

    /**
     * Besides the base fields, layoutId must match. A plain LineHistoryModel with the same data is
     * unequal, because the classes differ.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        LineHistoryViewModel that = (LineHistoryViewModel) obj;

        return new EqualsBuilder().appendSuper(super.equals(obj)).append(layoutId, that.layoutId).isEquals();
    }

    @Override public int hashCode() {
        return new HashCodeBuilder(19, 23).appendSuper(super.hashCode()).append(layoutId).toHashCode();
    }
}
