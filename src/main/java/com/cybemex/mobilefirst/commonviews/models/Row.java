/*
 * One list item: a title, an optional message, an action and left and right images, plus a
 * settable id, an editable flag and a position string. All eight fields go into a Parcel in a
 * fixed order, while equals and hashCode use every field except rowPosition.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.StringUtils2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class Row implements Parcelable {
	@Nullable
	private String id;
	private final String title;
	@Nullable
	private final String message;
	@Nullable
	private final Action rowAction;
	@Nullable
	private final RowImage leftImage;
	@Nullable
	private final RowImage rightImage;
	/**
	 * Starts true for rows built with the public constructor; a Row read from a Parcel takes the
	 * stored value instead.
	 */
	private boolean editable = true;
	/**
	 * Set only through setRowPosition and never part of equality, so two rows that differ only
	 * here are equal.
	 */
	private String rowPosition;

	public static final Creator<Row> CREATOR = new Creator<Row>() {
		@Override
		public Row createFromParcel(final Parcel parcel) {
			return new Row(parcel);
		}

		@Override
		public Row[] newArray(final int size) {
			return new Row[size];
		}
	};

	public Row(final String title, @Nullable final String message, @Nullable final Action rowAction,
			   @Nullable final RowImage leftImage, @Nullable final RowImage rightImage) {
		this.title = title;
		this.message = message;
		this.rowAction = rowAction;
		this.leftImage = leftImage;
		this.rightImage = rightImage;
	}

	/**
	 * The read order must mirror writeToParcel exactly: id, title, message, action, left image,
	 * right image, editable byte, rowPosition.
	 */
	protected Row(final Parcel in) {
		id = in.readString();
		title = in.readString();
		message = in.readString();
		rowAction = in.readParcelable(Action.class.getClassLoader());
		leftImage = in.readParcelable(RowImage.class.getClassLoader());
		rightImage = in.readParcelable(RowImage.class.getClassLoader());
		editable = in.readByte() != 0;
		rowPosition = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeParcelable(rowAction, flags);
		dest.writeParcelable(leftImage, flags);
		dest.writeParcelable(rightImage, flags);
		// Stored as one byte, 1 for true and 0 for false; the Parcel constructor treats any
		// nonzero byte as true.
		dest.writeByte((byte) (editable ? 1 : 0));
		dest.writeString(rowPosition);
	}

	public String getTitle() {
		return title;
	}

	@Nullable
	public String getMessage() {
		return message;
	}

	@Nullable
	public Action getRowAction() {
		return rowAction;
	}

	@Nullable
	public RowImage getLeftImage() {
		return leftImage;
	}

	@Nullable
	public RowImage getRightImage() {
		return rightImage;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	@Nullable
	public String getId() {
		return id;
	}

	/**
	 * id starts null and stays null until this is called; equals compares it, so otherwise
	 * identical rows with and without an id differ.
	 */
	public void setId(@NonNull final String id) {
		this.id = id;
	}

	@Nullable
	public String getRowPosition() {
		return rowPosition;
	}

	public void setRowPosition(@Nullable final String rowPosition) {
		this.rowPosition = rowPosition;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final Row row = (Row) o;

		// Includes the mutable id and editable fields, so changing either after a Row is placed in
		// a hash set or used as a map key changes its hash.
		return new EqualsBuilder()
				.append(id, row.id)
				.append(title, row.title)
				.append(message, row.message)
				.append(rowAction, row.rowAction)
				.append(leftImage, row.leftImage)
				.append(rightImage, row.rightImage)
				.append(editable, row.editable)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(id)
				.append(title)
				.append(message)
				.append(rowAction)
				.append(leftImage)
				.append(rightImage)
				.append(editable)
				.toHashCode();

	}

	/**
	 * Plain null checks, unlike containsMessage.
	 */
	public boolean containsLeftImage() {
		return leftImage != null;
	}

	public boolean containsRightImage() {
		return rightImage != null;
	}

	/**
	 * Uses StringUtils2.isNotEmpty on the message rather than a plain null check.
	 */
	public boolean containsMessage() {
		return StringUtils2.isNotEmpty(message);
	}
}
