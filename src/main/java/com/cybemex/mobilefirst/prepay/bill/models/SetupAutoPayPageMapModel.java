/*
 * Groups the pieces of the autopay setup flow so they travel as one Parcelable: a terms model and
 * three page models. Callers fill it through the setters after the no-argument constructor, and
 * CREATOR rebuilds it from a Parcel through the protected constructor. A Parcel holds no field
 * names. writeToParcel and that constructor must therefore handle the four fields in the same
 * order: terms, then the first, second and third page.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class SetupAutoPayPageMapModel implements Parcelable {
	ViewAutopayTncPRModel tncModel;
	PrepayPageModel firstPage;
	PrepayPageModel secondPage;
	PrepayPageModel thirdPage;

	public PrepayPageModel getSecondPage() {
		return secondPage;
	}

	public void setSecondPage(PrepayPageModel secondPage) {
		this.secondPage = secondPage;
	}

	public PrepayPageModel getThirdPage() {
		return thirdPage;
	}

	public void setThirdPage(PrepayPageModel thirdPage) {
		this.thirdPage = thirdPage;
	}


	/**
	 * Each readParcelable call is given the class loader of the expected type so it can find that
	 * type's CREATOR. A field that writeToParcel wrote as null comes back as null here.
	 */
	protected SetupAutoPayPageMapModel(Parcel in) {
		tncModel = in.readParcelable(ViewAutopayTncPRModel.class
				.getClassLoader());
		firstPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
		secondPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
		thirdPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
	}

	public SetupAutoPayPageMapModel() {

	}

	public ViewAutopayTncPRModel getTncModel() {
		return tncModel;
	}

	public void setTncModel(ViewAutopayTncPRModel tncModel) {
		this.tncModel = tncModel;
	}

	public PrepayPageModel getFirstPage() {
		return firstPage;
	}

	public void setFirstPage(PrepayPageModel firstPage) {
		this.firstPage = firstPage;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the wire format the Parcel constructor reads back. A new field must go at
		// the same position on both sides, or every later field is read from the wrong place.
		dest.writeParcelable(tncModel, flags);
		dest.writeParcelable(firstPage, flags);
		dest.writeParcelable(secondPage, flags);
		dest.writeParcelable(thirdPage, flags);
	}

	public static final Parcelable.Creator<SetupAutoPayPageMapModel> CREATOR = new Parcelable.Creator<SetupAutoPayPageMapModel>() {
		public SetupAutoPayPageMapModel createFromParcel(Parcel in) {
			return new SetupAutoPayPageMapModel(in);
		}

		public SetupAutoPayPageMapModel[] newArray(int size) {
			return new SetupAutoPayPageMapModel[size];
		}
	};
}
