/*
 * Page model for the promo code screen that adds a promo code and a promo message to the base page
 * fields. Both strings go through a Parcel after the parent's data, in matching order.
 */
package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

public class PromoCodePageModel extends PageModel{
	public PromoCodePageModel(String pageType, String title, String message){
		super(pageType, title, message);
	}

	/**
	 * Reads promoCode and then promoMessage, matching writeToParcel; the field declarations
	 * further down do not affect this order.
	 */
	protected PromoCodePageModel(Parcel in) {
		super(in);
		this.promoCode = in.readString();
		this.promoMessage = in.readString();
	}

	private String promoCode;

	/**
	 * @return the promoCode
	 */
	public String getPromoCode() {
		return promoCode;
	}
	/**
	 * @param promoCode the promoCode to set
	 */
	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}
	/**
	 * @return the promoMessage
	 */
	public String getPromoMessage() {
		return promoMessage;
	}
	/**
	 * @param promoMessage the promoMessage to set
	 */
	public void setPromoMessage(String promoMessage) {
		this.promoMessage = promoMessage;
	}
	private String promoMessage;

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	public int describeContents() {

		return 0;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {

		// The parent writes first so the two strings follow its data, as the Parcel constructor
		// expects.
		super.writeToParcel(out,flags);
		out.writeString(promoCode);
		out.writeString(promoMessage);
	}
	/**
	 * Android's Parcelable contract requires this public static CREATOR for unmarshalling.
	 */
	public static final Parcelable.Creator<PromoCodePageModel> CREATOR = new Parcelable.Creator<PromoCodePageModel>(){
		public PromoCodePageModel createFromParcel(Parcel in){return new PromoCodePageModel(in);}
		public PromoCodePageModel[] newArray(int size){
			return new PromoCodePageModel[size];
		}
	};
}
