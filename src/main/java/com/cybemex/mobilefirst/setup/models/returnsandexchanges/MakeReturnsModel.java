/*
 * Carries one MakeReturnsPageModel as the page of a base response and turns the response into an
 * event that shows a fragment built from it. Parceling writes the base fields first and the page
 * second, and the Parcel constructor reads them in that order. Equality and hashing depend only on
 * the page.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.MakeReturnsFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class MakeReturnsModel extends BaseResponse implements Parcelable {

	public static final Creator<MakeReturnsModel> CREATOR = new Creator<MakeReturnsModel>() {
		@Override
		public MakeReturnsModel createFromParcel(Parcel in) {
			return new MakeReturnsModel(in);
		}

		@Override
		public MakeReturnsModel[] newArray(int size) {
			return new MakeReturnsModel[size];
		}
	};
	/**
	 * Stays null until setPage is called. A null page round-trips through a Parcel as null.
	 */
	private MakeReturnsPageModel page;

	public MakeReturnsModel(String pageType, String response, String errorCode) {
		super(pageType, response, errorCode);
	}

	public MakeReturnsPageModel getPage() {
		return page;
	}

	public void setPage(MakeReturnsPageModel page) {
		this.page = page;
	}

	protected MakeReturnsModel(Parcel in) {
		super(in);
		// Read after super(in) because writeToParcel writes the base fields before the page.
		// Swapping the order would misalign the stream.
		page = in.readParcelable(MakeReturnsPageModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(page, flags);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The new fragment is given this model, and the same model goes to the event as its second
		// argument.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(MakeReturnsFragment.newInstance(this), this);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(page).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MakeReturnsModel))
			return false;
		MakeReturnsModel that = (MakeReturnsModel) obj;
		// Fields held by the base response do not take part in this comparison.
		return new EqualsBuilder().append(this.page, that.page).isEquals();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
