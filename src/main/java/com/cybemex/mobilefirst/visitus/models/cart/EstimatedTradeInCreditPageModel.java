/*
 * Page model for the estimated trade-in credit screen that adds a desc string to the base page
 * fields. desc is written after the parent's data and read back in the same position.
 */
package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

public class EstimatedTradeInCreditPageModel extends PageModel {

	/**
	 * Has no setter here, so outside this class it is filled only by the Parcel constructor.
	 */
	private String desc;
	/**
	 * @param pageType
	 * @param title
	 * @param message
	 */
	public EstimatedTradeInCreditPageModel(String pageType, String title, String message) {
		super(pageType, title, message);
	}
	/**
	 * @return the desc
	 */
	public String getDesc() {
		return desc;
	}
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The parent writes first so that super(in) in the Parcel constructor consumes exactly the
		// parent's data before desc is read.
		super.writeToParcel(out, flags);
		out.writeString(desc);
	}

	protected EstimatedTradeInCreditPageModel(Parcel in) {
		super(in);
		desc = in.readString();
	}

	/**
	 * Android's Parcelable contract requires this public static CREATOR for unmarshalling.
	 */
	public static final Parcelable.Creator<EstimatedTradeInCreditPageModel> CREATOR = new Parcelable.Creator<EstimatedTradeInCreditPageModel>(){
		public EstimatedTradeInCreditPageModel createFromParcel(Parcel in){return new EstimatedTradeInCreditPageModel(in);}
		public EstimatedTradeInCreditPageModel[] newArray(int size){
			return new EstimatedTradeInCreditPageModel[size];
		}
	};
}
