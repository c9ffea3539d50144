/*
 * Extends the page model with an amount string and a list of modules, and carries both through a
 * Parcel after the page fields. The amount accessors override those of PrepayPageModel, so any
 * caller that reaches this object through the page type reads and writes this class's own amount
 * field.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.List;

/**
 * Page model holding a payment amount and its module list.
 */

public class PrepayReviewPaymentDetailsModel extends PrepayPageModel {

	String amount;
	List<ModuleListModel> moduleList;

	@Override
	public String getAmount() {
		return amount;
	}

	@Override
	public void setAmount(String amount) {
		this.amount = amount;
	}

	public List<ModuleListModel> getModuleList() {
		return moduleList;
	}

	public void setModuleList(List<ModuleListModel> moduleList) {
		this.moduleList = moduleList;
	}

	public PrepayReviewPaymentDetailsModel(String state, String action) {
		super(state, action);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(amount);
		// writeTypedList writes each element's fields without its class name, so the reader must
		// name the element type; the Parcel constructor does this with ModuleListModel.CREATOR.
		dest.writeTypedList(moduleList);
	}

	protected PrepayReviewPaymentDetailsModel(Parcel in) {
		super(in);
		this.amount = in.readString();
		this.moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
	}

	public static final Parcelable.Creator<PrepayReviewPaymentDetailsModel> CREATOR = new Parcelable.Creator<PrepayReviewPaymentDetailsModel>() {
		@Override
		public PrepayReviewPaymentDetailsModel createFromParcel(Parcel source) {
			return new PrepayReviewPaymentDetailsModel(source);
		}

		@Override
		public PrepayReviewPaymentDetailsModel[] newArray(int size) {
			return new PrepayReviewPaymentDetailsModel[size];
		}
	};
}
