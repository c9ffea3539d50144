/*
 * Holds a down-payment module's page info and its list of payment info items, and moves both
 * through an Android Parcel after the fields of its ModuleModel base. writeToParcel and the Parcel
 * constructor must keep the same order, since a Parcel carries values by position only.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.downpayment;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo;

import java.util.List;

public class DownPaymentModel extends ModuleModel {

	private PurchasingPageInfo purchasingPageInfo;
	private List<PaymentInfoItemModel> paymentInfoItems;

	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base writes first because the Parcel constructor calls super(in) before reading its
		// own fields; swapping either side would shift every later read.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(purchasingPageInfo, flags);
		// A null list is written as a -1 count and comes back as null from createTypedArrayList,
		// not as an empty list.
		dest.writeTypedList(paymentInfoItems);
	}

	public DownPaymentModel() {
	}

	protected DownPaymentModel(Parcel in) {
		super(in);
		this.purchasingPageInfo = in.readParcelable(PurchasingPageInfo.class.getClassLoader());
		this.paymentInfoItems = in.createTypedArrayList(PaymentInfoItemModel.CREATOR);
	}

	public PurchasingPageInfo getPurchasingPageInfo() {
		return purchasingPageInfo;
	}

	public void setPurchasingPageInfo(PurchasingPageInfo purchasingPageInfo) {
		this.purchasingPageInfo = purchasingPageInfo;
	}

	public List<PaymentInfoItemModel> getPaymentInfoItems() {
		return paymentInfoItems;
	}

	public void setPaymentInfoItems(List<PaymentInfoItemModel> paymentInfoItems) {
		this.paymentInfoItems = paymentInfoItems;
	}

	public static final Parcelable.Creator<DownPaymentModel> CREATOR = new Parcelable.Creator<DownPaymentModel>() {
		// createFromParcel and newArray only delegate to these two helpers.
		public DownPaymentModel readFromParcel(Parcel in) {
			return new DownPaymentModel(in);
		}

		public DownPaymentModel[] newDownPaymentModelArray(int size) {
			return new DownPaymentModel[size];
		}

		@Override
		public DownPaymentModel createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public DownPaymentModel[] newArray(int size) {
			return newDownPaymentModelArray(size);
		}
	};

}
