/*
 * Module model that holds an order state string, a list of OrderModel entries and purchasing page
 * info. The constructor converts incoming OrderItem objects through
 * AccessoryProductDetailsConverter. Parceling writes the three fields after the ModuleModel fields
 * in the order state, orders, pageInfo, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.orderstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo;

import java.util.List;

import unnamed.AccessoryProductDetailsConverter;
import unnamed.OrderItem;

public class ProductOrderStateModel extends ModuleModel {

	private String orderState;
	private List<OrderModel> orders;
	private PurchasingPageInfo pageInfo;
	
	public ProductOrderStateModel(String orderState, List<OrderItem> orders, PurchasingPageInfo pageInfo) {
		this.orderState = orderState;
		// The stored list is the converter's List of OrderModel, a different list from the
		// OrderItem list passed in.
		this.orders = AccessoryProductDetailsConverter.convert(orders);
		this.pageInfo = pageInfo;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(orderState);
		// Written as a typed list so the Parcel constructor can rebuild it with
		// OrderModel.CREATOR; a null list is read back as null.
		dest.writeTypedList(orders);
		dest.writeParcelable(pageInfo, flags);
	}

	public static final Parcelable.Creator<ProductOrderStateModel> CREATOR = new Parcelable.Creator<ProductOrderStateModel>() {
		@Override
		public ProductOrderStateModel createFromParcel(Parcel in) {
			return new ProductOrderStateModel(in);
		}

		@Override
		public ProductOrderStateModel[] newArray(int size) {
			return new ProductOrderStateModel[size];
		}
	};

	protected ProductOrderStateModel(Parcel in) {
		// Must read the base fields first and then the three fields in the order writeToParcel
		// wrote them; reordering would misread every later value.
		super(in);
		orderState = in.readString();
		orders = in.createTypedArrayList(OrderModel.CREATOR);
		pageInfo = in.readParcelable(PurchasingPageInfo.class
				.getClassLoader());
	}

	public String getOrderState() {
		return orderState;
	}

	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}

	public List<OrderModel> getOrders() {
		return orders;
	}
	
	public PurchasingPageInfo getPageInfo() {
		return pageInfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
