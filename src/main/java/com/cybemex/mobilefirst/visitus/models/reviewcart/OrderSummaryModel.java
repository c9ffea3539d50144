/*
 * Holds a summary title and a list of price detail items that parcel after the base module fields.
 * Items can be appended one at a time, and the list is created on first use.
 */
package com.cybemex.mobilefirst.visitus.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class OrderSummaryModel extends ModuleModel {
	private String title;
	private List<ReviewPriceDetailItemModel> priceDetailItems;

	public OrderSummaryModel() {
		// no argument constructor
	}

	protected OrderSummaryModel(Parcel in) {
		super(in);
		title = in.readString();
		// Starting with an empty list means priceDetailItems is non-null after unparceling, and
		// readTypedList then adds the items to it in their written order.
		priceDetailItems = new ArrayList<>();
		in.readTypedList(priceDetailItems, ReviewPriceDetailItemModel.CREATOR);
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeTypedList(priceDetailItems);
	}

	@Override public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<OrderSummaryModel> CREATOR = new Parcelable.Creator<OrderSummaryModel>() {
		@Override public OrderSummaryModel createFromParcel(Parcel in) {
			return new OrderSummaryModel(in);
		}

		@Override public OrderSummaryModel[] newArray(int size) {
			return new OrderSummaryModel[size];
		}
	};

	public void setTitle(String title) {
		this.title = title;
	}

	public List<ReviewPriceDetailItemModel> getPriceDetailItems() {
		return priceDetailItems;
	}

	/**
	 * Creates the list on first call when it is still null, for example after the no-argument
	 * constructor, then appends the item.
	 */
	public void addPriceDetailItem(ReviewPriceDetailItemModel itemModel) {
		if (priceDetailItems == null) {
			priceDetailItems = new ArrayList<>();
		}
		priceDetailItems.add(itemModel);
	}
}
