/*
 * Pairs a base response with one OrderItemDetailsPageModel, parcels the two in a fixed order and
 * turns the response into an event that shows a fragment made from it. The base fields go first
 * through super, then the page, and the Parcel constructor reads them back the same way. Only the
 * page is used by equals and hashCode.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.OrderItemDetailsFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class OrderItemDetailsModel extends BaseResponse implements Parcelable {

	public OrderItemDetailsModel(String pageType, String response, String errorCode) {
		super(pageType, response, errorCode);
	}

	/**
	 * Null until setPage is called, and a null page also round-trips through a Parcel as null.
	 */
	private OrderItemDetailsPageModel page;

	public OrderItemDetailsPageModel getPage() {
		return page;
	}

	public void setPage(OrderItemDetailsPageModel page) {
		this.page = page;
	}

	protected OrderItemDetailsModel(Parcel in) {
		super(in);
		// Follows super(in) to mirror writeToParcel, where the page is written after the base
		// fields.
		page = in.readParcelable(OrderItemDetailsPageModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(page, flags);
	}

	public static final Creator<OrderItemDetailsModel> CREATOR = new Creator<OrderItemDetailsModel>() {
		@Override
		public OrderItemDetailsModel createFromParcel(Parcel in) {
			return new OrderItemDetailsModel(in);
		}

		@Override
		public OrderItemDetailsModel[] newArray(int size) {
			return new OrderItemDetailsModel[size];
		}
	};

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment gets this model, and the event receives the same model as its second
		// argument.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(OrderItemDetailsFragment.newInstance(this), this);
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
		if (!(obj instanceof OrderItemDetailsModel))
			return false;
		OrderItemDetailsModel that = (OrderItemDetailsModel) obj;
		// Page equality alone decides the result, and base response fields are not compared.
		return new EqualsBuilder().append(this.page, that.page).isEquals();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
