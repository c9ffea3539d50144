/*
 * Holds one breakdown page made of a title, an amount kept as display text, and a list of
 * AmountBreakdownDetailsModel rows, and moves it to and from a Parcel. Fields are written as
 * title, amount, details, and the Parcel constructor reads them in that order, so a new field must
 * go in at the same position in both. equals and hashCode cover all three fields.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class AmountBreakdownPageModel implements Parcelable {

	public static final Creator<AmountBreakdownPageModel> CREATOR = new Creator<AmountBreakdownPageModel>() {
		@Override
		public AmountBreakdownPageModel createFromParcel(Parcel in) {
			return new AmountBreakdownPageModel(in);
		}

		@Override
		public AmountBreakdownPageModel[] newArray(int size) {
			return new AmountBreakdownPageModel[size];
		}
	};
	private String title;
	/**
	 * Kept as a String, so no numeric parsing or rounding happens in this class.
	 */
	private String amount;
	private List<AmountBreakdownDetailsModel> details;

	public AmountBreakdownPageModel() {

	}

	protected AmountBreakdownPageModel(Parcel in) {
		title = in.readString();
		amount = in.readString();
		// Rebuilt with the detail type's CREATOR. A list written as null comes back as null rather
		// than as an empty list.
		details = in.createTypedArrayList(AmountBreakdownDetailsModel.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(amount);
		dest.writeTypedList(details);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public List<AmountBreakdownDetailsModel> getDetails() {
		// Returns the held list itself, so changes made through it alter this model and its
		// equality.
		return details;
	}

	public void setDetails(List<AmountBreakdownDetailsModel> details) {
		this.details = details;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(title).append(amount).append(details).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AmountBreakdownPageModel))
			return false;
		AmountBreakdownPageModel that = (AmountBreakdownPageModel) obj;
		return new EqualsBuilder().append(this.title, that.title).append(this.amount, that.amount)
				.append(this.details, that.details).isEquals();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
