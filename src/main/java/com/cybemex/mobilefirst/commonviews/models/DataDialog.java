/*
 * Immutable description of a dialog: an action id, title, message, OK and cancel labels, whether a
 * cancel option is shown, and optional styles. Builder is the only public way to make one; it
 * gathers values and build copies them into a new instance. The instance round-trips through a
 * Parcel with its fields in a fixed order.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

public final class DataDialog implements Parcelable {
	private final int actionId;
	@NonNull
	private final String title;
	@NonNull
	private final String message;
	@NonNull
	private final String okLabel;
	@NonNull
	private final String cancelLabel;
	private final boolean withCancel;
	/**
	 * Not final because build sets it after the private constructor, which takes no styles.
	 */
	private StylesDataDialog styles;

	private DataDialog(final int actionId, @NonNull final String title, @NonNull final String message,
					   @NonNull final String okLabel,
					   @NonNull final String cancelLabel, final boolean withCancel) {

		this.actionId = actionId;
		this.title = title;
		this.message = message;
		this.okLabel = okLabel;
		this.cancelLabel = cancelLabel;
		this.withCancel = withCancel;
	}

	public static final Creator<DataDialog> CREATOR = new Creator<DataDialog>() {
		@Override
		public DataDialog createFromParcel(final Parcel source) {
			return new DataDialog(source);
		}

		@Override
		public DataDialog[] newArray(final int size) {
			return new DataDialog[size];
		}
	};

	/**
	 * Must read in exactly the order writeToParcel writes: an int, four strings, the withCancel
	 * flag via ParcelableExtensor, then styles.
	 */
	private DataDialog(final Parcel source) {
		actionId = source.readInt();
		title = source.readString();
		message = source.readString();
		okLabel = source.readString();
		cancelLabel = source.readString();
		withCancel = ParcelableExtensor.read(source);
		styles = source.readParcelable(StylesDataDialog.class.getClassLoader());
	}

	public int getActionId() {
		return actionId;
	}

	@NonNull
	public String getTitle() {
		return title;
	}

	@NonNull
	public String getMessage() {
		return message;
	}

	@NonNull
	public String getOkLabel() {
		return okLabel;
	}

	@NonNull
	public String getCancelLabel() {
		return cancelLabel;
	}

	public boolean isWithCancel() {
		return withCancel;
	}

	public StylesDataDialog getStyles() {
		return styles;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeInt(actionId);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(okLabel);
		dest.writeString(cancelLabel);
		// Written through ParcelableExtensor, so it must be read back with the matching
		// ParcelableExtensor.read, as the Parcel constructor does.
		ParcelableExtensor.write(dest, withCancel);
		dest.writeParcelable(styles, flags);
	}

	public static class Builder {
		private final int actionId;
		@NonNull
		private final String title;
		@NonNull
		private final String message;
		@NonNull
		private String okLabel;
		@NonNull
		private String cancelLabel;
		/**
		 * A built dialog shows a cancel option unless withCancel(false) is called.
		 */
		private boolean withCancel = true;
		private StylesDataDialog styles;

		public Builder(final int actionId, @NonNull final String title, @NonNull final String message) {
			this.actionId = actionId;
			this.title = title;
			this.message = message;
		}

		public Builder okLabel(@NonNull final String okLabel) {
			this.okLabel = okLabel;
			return this;
		}

		/**
		 * Takes the label from the action's title; a null action leaves any earlier label in
		 * place, so okLabel("Yes") followed by okLabel((Action) null) keeps "Yes".
		 */
		public Builder okLabel(final Action okAction) {
			if (okAction != null) {
				this.okLabel = okAction.getTitle();
			}
			return this;
		}

		public Builder cancelLabel(@NonNull final String cancelLabel) {
			this.cancelLabel = cancelLabel;
			return this;
		}

		/**
		 * Same rule as the Action overload of okLabel: a null action keeps the current cancel
		 * label.
		 */
		public Builder cancelLabel(final Action cancelAction) {
			if (cancelAction != null) {
				this.cancelLabel = cancelAction.getTitle();
			}
			return this;
		}

		public Builder withCancel(final boolean withCancel) {
			this.withCancel = withCancel;
			return this;
		}

		public Builder styles(final StylesDataDialog styles) {
			this.styles = styles;
			return this;
		}

		/**
		 * Can be called more than once; each call makes a new DataDialog from the builder's
		 * current values.
		 */
		public DataDialog build() {
			final DataDialog dataDialog = new DataDialog(actionId, title, message, okLabel, cancelLabel, withCancel);
			dataDialog.styles = styles;
			return dataDialog;
		}
	}
}
