/*
 * Holds a title and an ordered list of price detail items for an order summary module, and
 * flattens both into a Parcel after the ModuleModel fields. Items can be appended one at a time,
 * and the list is created on first use.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class OrderSummaryModelPRS extends ModuleModel{

	private String title;
	private List<ReviewPriceDetailItemModelPRS> priceDetailItems;

	public OrderSummaryModelPRS() {
		super();
	}

	protected OrderSummaryModelPRS(Parcel in) {
		super(in);
		this.title = in.readString();
		// The list is created before reading, and readTypedList only fills the list it is given.
		// So after unparceling the field is a non-null list, even when it holds no items.
		this.priceDetailItems = new ArrayList<>();
		in.readTypedList(this.priceDetailItems, ReviewPriceDetailItemModelPRS.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.title);
		dest.writeTypedList(this.priceDetailItems);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<OrderSummaryModelPRS> CREATOR = new Parcelable.Creator<OrderSummaryModelPRS>() {
		@Override
		public OrderSummaryModelPRS createFromParcel(Parcel source) {
			return new OrderSummaryModelPRS(source);
		}

		@Override
		public OrderSummaryModelPRS[] newArray(int size) {
			return new OrderSummaryModelPRS[size];
		}
	};

	public void setTitle(String title) {
		this.title = title;
	}

	public List<ReviewPriceDetailItemModelPRS> getPriceDetailItems() {
		return priceDetailItems;
	}

	/**
	 * A default-constructed instance starts with a null list, so the first call creates it. Items
	 * are appended in call order, and null items are not rejected.
	 */
	public void addPriceDetailItem(ReviewPriceDetailItemModelPRS item) {
		if(priceDetailItems == null)
			priceDetailItems = new ArrayList<>();
		priceDetailItems.add(item);
	}
}
