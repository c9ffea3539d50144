/*
 * Holds the saved payment cards and a message, and flattens them into a Parcel as a string
 * followed by a typed list of cards. The constructor that takes values stores the given list as it
 * is, replacing the empty default.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Module model holding the saved payment cards and a message.
 */
public class PrepaySavedPaymentListModel extends PrepayModuleModel implements Parcelable {

	/**
	 * Both constructors overwrite this empty default, so it never reaches callers; getCardList
	 * returns whatever list was passed in or read from the Parcel.
	 */
	private List<PrepayCardListModel> cardList = new ArrayList<PrepayCardListModel>();
	private String message;


	public PrepaySavedPaymentListModel(String message, List<PrepayCardListModel> cardList){
		this.message = message;
		this.cardList = cardList;
	}

	protected PrepaySavedPaymentListModel(Parcel in) {
		message = in.readString();
		cardList = in.createTypedArrayList(PrepayCardListModel.CREATOR);
	}

	public List<PrepayCardListModel> getCardList() {
		return cardList;
	}


	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(message);
		dest.writeTypedList(cardList);
	}

	public static final Creator<PrepaySavedPaymentListModel> CREATOR = new Creator<PrepaySavedPaymentListModel>() {
		@Override
		public PrepaySavedPaymentListModel createFromParcel(Parcel in) {
			return new PrepaySavedPaymentListModel(in);
		}

		@Override
		public PrepaySavedPaymentListModel[] newArray(int size) {
			return new PrepaySavedPaymentListModel[size];
		}
	};

}
