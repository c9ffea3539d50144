/*
 * Page model made of an optional Header and Footer, both parcelled as nested Parcelables and
 * compared by value. PageWithCollectionViewModel extends it and writes its rows after these two
 * fields.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class PageViewModel implements Parcelable {
	private final Header header;
	private final Footer footer;

	public static final Creator<PageViewModel> CREATOR = new Creator<PageViewModel>() {
		@Override
		public PageViewModel createFromParcel(final Parcel parcel) {
			return new PageViewModel(parcel);
		}

		@Override
		public PageViewModel[] newArray(final int size) {
			return new PageViewModel[size];
		}
	};

	public PageViewModel(final Header header, final Footer footer) {
		this.header = header;
		this.footer = footer;
	}

	@Nullable
	public Header getHeader() {
		return header;
	}

	@Nullable
	public Footer getFooter() {
		return footer;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// writeParcelable stores each object's class along with it, so readParcelable can rebuild
		// the right type; a null header or footer is allowed.
		dest.writeParcelable(header, flags);
		dest.writeParcelable(footer, flags);
	}

	/**
	 * Protected so a subclass constructor such as PageWithCollectionViewModel's reads header and
	 * footer first, then its own fields.
	 */
	protected PageViewModel(final Parcel in) {
		this.header = in.readParcelable(Header.class.getClassLoader());
		this.footer = in.readParcelable(Footer.class.getClassLoader());
	}

	/**
	 * Uses the runtime class, so in a subclass it returns that subclass's class loader.
	 */
	protected ClassLoader getBodyClassLoader() {
		return getClass().getClassLoader();
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		// Exact class check: a PageViewModel never equals a PageWithCollectionViewModel, even with
		// the same header and footer.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final PageViewModel that = (PageViewModel) o;

		return new EqualsBuilder()
				.append(header, that.header)
				.append(footer, that.footer)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(header)
				.append(footer)
				.toHashCode();
	}
}
