/*
 * Extends the page model with an ordered list of Row items appended through addRow.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageWithCollectionViewModel extends PageViewModel {
	private final List<Row> rows;

	public static final Creator<PageWithCollectionViewModel> CREATOR = new Creator<PageWithCollectionViewModel>() {
		@Override
		public PageWithCollectionViewModel createFromParcel(final Parcel parcel) {
			return new PageWithCollectionViewModel(parcel);
		}

		@Override
		public PageWithCollectionViewModel[] newArray(final int size) {
			return new PageWithCollectionViewModel[size];
		}
	};

	public PageWithCollectionViewModel(final Header header, final Footer footer) {
		super(header, footer);
		rows = new ArrayList<>();
	}

	protected PageWithCollectionViewModel(final Parcel in) {
		super(in);
		rows = ParcelableExtensor.read(in, Row.class.getClassLoader());
	}

	public List<Row> getRows() {
		// The returned list cannot be modified, but it is a view, so rows added later through
		// addRow show up in it.
		return Collections.unmodifiableList(rows);
	}

	public void addRow(final Row row) {
		rows.add(row);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		// Rows follow the header and footer written by super, matching the read order of the
		// Parcel constructor.
		ParcelableExtensor.write(dest, flags, rows);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// super.equals requires the exact same class, so subclasses are rejected too; rows must
		// match element by element in the same order.
		if (!(o instanceof PageWithCollectionViewModel) || !super.equals(o)) {
			return false;
		}
		return rows.equals(((PageWithCollectionViewModel) o).rows);
	}

	@Override
	public int hashCode() {
		// For example, a super hash of 2 and a rows hash of 5 give 31 * 2 + 5 = 67.
		return 31 * super.hashCode() + rows.hashCode();
	}

}
