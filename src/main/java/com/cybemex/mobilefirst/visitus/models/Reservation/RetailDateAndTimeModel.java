/*
 * Holds the data for the retail date-and-time step: greeting text, store and region identifiers, a
 * progress value and a list of date/time link actions. Callers fill it through the setters.
 * buildResponseHandlingEven then hands this model to PromoInjectable inside a replace-fragment
 * event. The Parcel constructor must read fields in exactly the order writeToParcel writes them,
 * after the BaseResponse part.
 */
package com.cybemex.mobilefirst.visitus.models.Reservation;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.DateAndTime.RetailDateTimeLinkAction;

import java.util.ArrayList;
import java.util.List;

import unnamed.PromoInjectable;

public class RetailDateAndTimeModel extends BaseResponse {
	private String welcomeMsg;
	private String mdn;
	private String usrGreeting;
	private String storeNumber;
	private String flowType;
	private String regionId;

	/**
	 * Stays 0 until setProgressPercentage is called.
	 */
	private float progressPercentage;
	private List<RetailDateTimeLinkAction> itemList;
	
	public RetailDateAndTimeModel(String pageType, String screenHeading,
			String eventType) {
		super(pageType, screenHeading, eventType);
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

	public float getProgressPercentage() {
		return progressPercentage;
	}

	public void setProgressPercentage(float progressPercentage) {
		this.progressPercentage = progressPercentage;
	}
	public String getStoreNumber() {
		return storeNumber;
	}

	public void setStoreNumber(String storeNumber) {
		this.storeNumber = storeNumber;
	}
	public String getFlowType() {
		return flowType;
	}

	public void setFlowType(String flowType) {
		this.flowType = flowType;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// PromoInjectable receives this same instance, so values stored through the setters before
		// this call are the ones it gets.
		return ResponseHandlingEvent
				.createEventToReplaceFragment(
						PromoInjectable.newInstance(this), this);
	}

	public void setItemList(List<RetailDateTimeLinkAction> itemList) {
		this.itemList = itemList;
	}

	public List<RetailDateTimeLinkAction> getItemList() {
		return itemList;
	}

	/**
	 * Android rebuilds instances from a Parcel through this static CREATOR. newArray returns a
	 * null-filled array of the requested size.
	 */
	public static final Creator<RetailDateAndTimeModel> CREATOR = new Creator<RetailDateAndTimeModel>() {
		@Override
		public RetailDateAndTimeModel createFromParcel(
				Parcel parcel) {
			return new RetailDateAndTimeModel(parcel);
		}

		@Override
		public RetailDateAndTimeModel[] newArray(int size) {
			return new RetailDateAndTimeModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Only the BaseResponse fields, welcomeMsg, mdn, usrGreeting and itemList are written.
		// storeNumber, flowType, regionId and progressPercentage stay at their defaults (null or
		// 0) in an unparceled copy.
		super.writeToParcel(out, flags);
		out.writeString(welcomeMsg);
		out.writeString(mdn);
		out.writeString(usrGreeting);
		// A null itemList is written with size -1, and the reader then leaves its new list empty.
		out.writeList(itemList);
	}

	protected RetailDateAndTimeModel(Parcel in) {
		super(in);
		welcomeMsg = in.readString();
		mdn = in.readString();
		usrGreeting = in.readString();
		// After unparceling, itemList is always this new list, never null.
		itemList = new ArrayList<RetailDateTimeLinkAction>();
		// The class loader of RetailDateTimeLinkAction resolves the stored item classes. itemList
		// is read last, matching its position in writeToParcel.
		in.readList(itemList, RetailDateTimeLinkAction.class.getClassLoader());
	}
	@Override
	public boolean requiresToBeSaveInCache() {
		// Answers true for every instance of this type.
		return true;
	}
}
