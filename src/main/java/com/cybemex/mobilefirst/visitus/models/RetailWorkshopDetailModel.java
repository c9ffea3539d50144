/*
 * Model for a workshop detail screen: a greeting, welcome message, mdn, progress value, a list of
 * RetailLink items and a string-keyed map of OpenRetailPageAction buttons, on top of
 * BaseResponse's fields. Callers fill it through the setters. buildResponseHandlingEven then
 * replaces the current fragment with a RetailWorkshopDetailFragment built from this model. mdn has
 * a setter but no getter, so within this class it is only written to and read from a Parcel. The
 * model reports that it should be cached.
 */
package com.cybemex.mobilefirst.visitus.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailLink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RetailWorkshopDetailFragment;

public class RetailWorkshopDetailModel extends BaseResponse {

	private Map<String, OpenRetailPageAction> buttonMap;
	private float progressPercentage;
	private String welcomeMsg;
	private String mdn;
	private String usrGreeting;
	/**
	 * Null until setItemList is called. After parcelling it is a fresh ArrayList.
	 */
	private List<RetailLink> itemList;

	public RetailWorkshopDetailModel(String firstName, String lastName,
			String retailPageType) {
		super(firstName, lastName, retailPageType);

	}

	public Map<String, OpenRetailPageAction> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
		this.buttonMap = buttonMap;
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
		// The model is passed both to the fragment factory and as the event's response.
		return ResponseHandlingEvent.createEventToReplaceFragment(
				RetailWorkshopDetailFragment.newInstance(this), this);
	}

	public void setItemList(List<RetailLink> list) {
		this.itemList = list;
	}

	public List<RetailLink> getItemList() {
		return itemList;
	}

	public static final Parcelable.Creator<RetailWorkshopDetailModel> CREATOR = new Parcelable.Creator<RetailWorkshopDetailModel>() {
		@Override
		public RetailWorkshopDetailModel createFromParcel(Parcel in) {
			return new RetailWorkshopDetailModel(in);
		}

		public RetailWorkshopDetailModel[] newArray(int size) {
			return new RetailWorkshopDetailModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order is base fields, welcomeMsg, mdn, usrGreeting, itemList, progressPercentage,
		// buttonMap. The Parcel
		// constructor reads in this same order, so any added field must be read at the matching
		// position.
		super.writeToParcel(dest, flags);
		dest.writeString(welcomeMsg);
		dest.writeString(mdn);
		dest.writeString(usrGreeting);
		dest.writeList(itemList);
		dest.writeFloat(progressPercentage);
		dest.writeMap(buttonMap);
	}

	protected RetailWorkshopDetailModel(Parcel in) {
		super(in);
		welcomeMsg = in.readString();
		mdn = in.readString();
		usrGreeting = in.readString();
		// readList adds into an existing list, so one is created first. RetailLink's class loader
		// lets the Parcel rebuild each element.
		itemList = new ArrayList<RetailLink>();
		in.readList(itemList, RetailLink.class.getClassLoader());
		progressPercentage = in.readFloat();
		// The map follows the same pattern: readMap fills the new HashMap, using
		// OpenRetailPageAction's class loader for the values.
		buttonMap = new HashMap<String, OpenRetailPageAction>();
		in.readMap(buttonMap, OpenRetailPageAction.class.getClassLoader());
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}
}
