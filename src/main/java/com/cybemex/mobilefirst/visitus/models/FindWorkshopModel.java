/*
 * Holds the data for a landing screen: a greeting, a welcome message, an mdn string, a progress
 * value and a list of OpenRetailPageAction items, on top of the name and page-type fields that
 * BaseResponse keeps. Callers fill it through the setters. buildResponseHandlingEven then wraps it
 * in an event that replaces the current fragment with one made by RetailLandingHost.newInstance
 * from this model. It moves between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR rebuilds the model from a
 * Parcel.
 */
package com.cybemex.mobilefirst.visitus.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;

import java.util.ArrayList;
import java.util.List;

import unnamed.RetailLandingHost;

public class FindWorkshopModel extends BaseResponse {

	private float progressPercentage;
	private String welcomeMsg;
	private String mdn;
	private String usrGreeting;
	/**
	 * Null until setItemList is called. After a trip through a Parcel it is a fresh ArrayList
	 * filled by readList.
	 */
	private List<OpenRetailPageAction> itemList;

	public FindWorkshopModel(String firstName, String lastName,
			String retailPageType) {
		super(firstName, lastName, retailPageType);

	}

	public float getProgressPercentage() {
		return progressPercentage;
	}

	public void setProgressPercentage(float progressPercentage) {
		this.progressPercentage = progressPercentage;
	}

	public String getWelcomeMsg() {
		return welcomeMsg;
	}

	public void setWelcomeMsg(String welcomeMsg) {
		this.welcomeMsg = welcomeMsg;
	}

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	public String getUsrGreeting() {
		return usrGreeting;
	}

	public void setUsrGreeting(String usrGreeting) {
		this.usrGreeting = usrGreeting;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The event receives this model twice: inside the new fragment and as the event's own
		// response.
		return ResponseHandlingEvent.createEventToReplaceFragment(
				RetailLandingHost.newInstance(this), this);
	}

	public void setItemList(List<OpenRetailPageAction> list) {
		this.itemList = list;
	}

	public List<OpenRetailPageAction> getItemList() {
		return itemList;
	}

	public static final Parcelable.Creator<FindWorkshopModel> CREATOR = new Parcelable.Creator<FindWorkshopModel>() {
		@Override
		public FindWorkshopModel createFromParcel(Parcel in) {
			return new FindWorkshopModel(in);
		}

		public FindWorkshopModel[] newArray(int size) {
			return new FindWorkshopModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields go first, because the Parcel constructor calls super(in) before reading the
		// fields written below.
		super.writeToParcel(dest, flags);
		dest.writeString(welcomeMsg);
		dest.writeString(mdn);
		dest.writeString(usrGreeting);
		dest.writeList(itemList);
		dest.writeFloat(progressPercentage);
	}

	protected FindWorkshopModel(Parcel in) {
		super(in);
		welcomeMsg = in.readString();
		mdn = in.readString();
		usrGreeting = in.readString();
		// readList adds into an existing list, so a fresh list is created first.
		// OpenRetailPageAction's class loader lets the Parcel rebuild those elements.
		itemList = new ArrayList<OpenRetailPageAction>();
		in.readList(itemList, OpenRetailPageAction.class.getClassLoader());
		progressPercentage = in.readFloat();
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}
}
