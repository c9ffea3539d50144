/*
 * Wraps a base response around one AmountBreakdownPageModel so it can be carried in a Parcel and
 * turned into a screen event. The base response fields are written first and the page after them,
 * and the Parcel constructor reads them back in that same order. buildResponseHandlingEven hands a
 * fragment built from this model to ResponseHandlingEvent, and equality and hashing look only at
 * the page.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.AmountBreakdownFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class AmountBreakdownModel extends BaseResponse implements Parcelable {

	public static final Creator<AmountBreakdownModel> CREATOR = new Creator<AmountBreakdownModel>() {
		@Override
		public AmountBreakdownModel createFromParcel(Parcel in) {
			return new AmountBreakdownModel(in);
		}

		@Override
		public AmountBreakdownModel[] newArray(int size) {
			return new AmountBreakdownModel[size];
		}
	};
	/**
	 * Null until setPage is called, and a null page comes back from a Parcel as null.
	 */
	private AmountBreakdownPageModel page;

	public AmountBreakdownModel(String pageType, String response, String errorCode) {
		super(pageType, response, errorCode);
	}

	protected AmountBreakdownModel(Parcel in) {
		super(in);
		// Must follow super(in) because the base fields were written first, so reading the page
		// earlier would consume bytes that belong to them. The page class's loader lets
		// readParcelable find its CREATOR.
		page = in.readParcelable(AmountBreakdownPageModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(page, flags);
	}

	public AmountBreakdownPageModel getPage() {
		return page;
	}

	public void setPage(AmountBreakdownPageModel page) {
		this.page = page;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment receives this same model instance, and the model is also passed to the
		// event as its second argument.
		return ResponseHandlingEvent
				.createReplaceFragmentEventInBackStack(AmountBreakdownFragment.newInstance(this), this);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Only page feeds the hash, which matches equals below.
		return new HashCodeBuilder().append(page).append(page).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AmountBreakdownModel))
			return false;
		AmountBreakdownModel that = (AmountBreakdownModel) obj;
		// Base response fields are not compared, so only the page decides equality.
		return new EqualsBuilder().append(this.page, that.page).isEquals();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
