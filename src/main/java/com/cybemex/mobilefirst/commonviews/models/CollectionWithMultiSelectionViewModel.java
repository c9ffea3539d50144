/*
 * Page model holding a list of selectable rows on top of PageViewModel's header and footer. Rows
 * are added one at a time, marked through setSelection, and queried with getSelectedRow or
 * getSelectedRows. The rows are written to a parcel after the parent's fields and read back in the
 * same order. Any number of rows may be selected at once.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class CollectionWithMultiSelectionViewModel extends PageViewModel {

    /**
     * Subtracted from the row count to get the last zero-based index. For example, 3 rows give a
     * last index of 2.
     */
    public static final int DIFFERENCE_IN_COLLECTION_SIZE_FOR_ZERO_INDEX_NOTATION = 1;
    protected final List<SelectableRow> rows;

    public CollectionWithMultiSelectionViewModel(Header header, Footer footer) {
        super(header, footer);
        this.rows = new ArrayList<>();
    }

    protected CollectionWithMultiSelectionViewModel(Parcel in) {
        super(in);
        // Rows are read after the parent's fields because writeToParcel writes them in that order.
        this.rows = ParcelableExtensor.read(in, SelectableRow.class.getClassLoader());
    }

    public List<SelectableRow> getRows() {
        // The list itself is read-only, so addRow is the only way to add rows. Each row can still
        // change its selection through setSelected.
        return Collections.unmodifiableList(this.rows);
    }

    public void addRow(SelectableRow row) {
        this.rows.add(row);
    }

    /**
     * A position equal to or beyond the size is ignored. A negative position passes this check,
     * and rows.get then throws IndexOutOfBoundsException.
     */
    public void setSelection(int position, boolean isSelected) {
        if (this.rows.size() <= position) {
            return;
        }
        rows.get(position).setSelected(isSelected);
    }

    public boolean userHasMadeASelection() {
        return getSelectedRow() != null;
    }

    /**
     * Returns the first selected row in list order, or null when none is selected. If several are
     * selected, only the earliest one is returned.
     */
    public SelectableRow getSelectedRow() {
        for (SelectableRow row : rows) {
            if(row.isSelected()) return row;
        }
        return null;
    }

    /**
     * With 3 rows only index 2 returns true. With no rows only -1 does.
     */
    public boolean isLastElement(int index) {
        return this.rows.size()-DIFFERENCE_IN_COLLECTION_SIZE_FOR_ZERO_INDEX_NOTATION == index;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelableExtensor.write(dest, flags, this.rows);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass check, a single-selection subclass instance never equals a
        // multi-selection instance, even with the same rows.
        if (o == null || getClass() != o.getClass()) return false;

        CollectionWithMultiSelectionViewModel model = (CollectionWithMultiSelectionViewModel) o;

        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(this.rows, model.rows)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(this.rows)
                .toHashCode();
    }

    /**
     * Builds a new list on every call, in row order, and returns it empty when nothing is
     * selected.
     */
    public List<SelectableRow> getSelectedRows() {
        List<SelectableRow> result = new ArrayList<>();
        for (SelectableRow row : rows) {
            if(row.isSelected()) result.add(row);
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CollectionWithMultiSelectionViewModel> CREATOR = new
            Parcelable.Creator<CollectionWithMultiSelectionViewModel>() {
                @Override
                public CollectionWithMultiSelectionViewModel createFromParcel(Parcel in) {
                    return new CollectionWithMultiSelectionViewModel(in);
                }

                @Override
                public CollectionWithMultiSelectionViewModel[] newArray(int size) {
                    return new CollectionWithMultiSelectionViewModel[size];
                }
            };
}
