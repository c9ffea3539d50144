/*
 * Single-selection variant of the multi-selection model. It adds no fields and keeps the parent's
 * rows, parceling and queries. Its only addition is clearCurrentSelection. setSelection is
 * inherited unchanged, so selecting one row does not by itself unselect the others.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class CollectionWithSingleSelectionViewModel extends CollectionWithMultiSelectionViewModel {


    public CollectionWithSingleSelectionViewModel(Header header, Footer footer) {
        super(header, footer);
    }

    protected CollectionWithSingleSelectionViewModel(Parcel in) {
        super(in);
    }

    public void clearCurrentSelection() {
        // getSelectedRow scans the rows twice, once for the check and once for the result. Only
        // the first selected row is unselected, so if three rows are selected, two stay selected.
        if (userHasMadeASelection()) {
            getSelectedRow().setSelected(false);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // Equality adds nothing beyond the parent's comparison of header, footer and rows, apart
        // from this class check.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This CREATOR is needed so that unparceling yields the single-selection subclass instead of
     * the parent type.
     */
    public static final Parcelable.Creator<CollectionWithSingleSelectionViewModel> CREATOR = new Parcelable.Creator<CollectionWithSingleSelectionViewModel>() {
        @Override
        public CollectionWithSingleSelectionViewModel createFromParcel(Parcel in) {
            return new CollectionWithSingleSelectionViewModel(in);
        }

        @Override
        public CollectionWithSingleSelectionViewModel[] newArray(int size) {
            return new CollectionWithSingleSelectionViewModel[size];
        }
    };
}
