/*
 * Holds the data for the retail reason-for-visit step: greeting text, store and flow values, a
 * reason code, a progress value, a list of page actions and a string-keyed button map. Callers
 * fill it through the setters. buildResponseHandlingEven then passes this model to
 * LandingInjectable inside a replace-fragment event. writeToParcel and the Parcel constructor
 * carry a subset of the fields, and the read order must mirror the write order exactly.
 */
package com.cybemex.mobilefirst.visitus.models.Reservation;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.LandingInjectable;

public class RetailReasonForVisitModel extends BaseResponse {
	private String welcomeMsg;
	private String mdn;
	private String usrGreeting;
	private String storeNumber;
	private String flowType;
	private String reasonCode;
	/**
	 * Stays 0 until setProgressPercentage is called.
	 */
	private float progressPercentage;
	private List<OpenRetailPageAction> itemList;

	private Map<String, OpenRetailPageAction> buttonMap;

	public Map<String, OpenRetailPageAction> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
		this.buttonMap = buttonMap;
	}

	public RetailReasonForVisitModel(String pageType, String screenHeading,
			String eventType) {
		super(pageType, screenHeading, eventType);
	}

	public String getFlowType() {
		return flowType;
	}

	public void setFlowType(String flowType) {
		this.flowType = flowType;
	}

	public String getStoreNumber() {
		return storeNumber;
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

	public float getProgressPercentage() {
		return progressPercentage;
	}

	public void setProgressPercentage(float progressPercentage) {
		this.progressPercentage = progressPercentage;
	}

	/**
	 * reasonCode has a setter but no getter here. It is the last value written to and read from
	 * the parcel.
	 */
	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// LandingInjectable receives this same instance, so it gets whatever the setters stored
		// before this call.
		return ResponseHandlingEvent
				.createEventToReplaceFragment(
						LandingInjectable.newInstance(this), this);
	}

	public void setItemList(List<OpenRetailPageAction> itemList) {
		this.itemList = itemList;
	}

	public List<OpenRetailPageAction> getItemList() {
		return itemList;
	}

	/**
	 * Android rebuilds instances from a Parcel through this static CREATOR. newArray returns a
	 * null-filled array of the requested size.
	 */
	public static final Creator<RetailReasonForVisitModel> CREATOR = new Creator<RetailReasonForVisitModel>() {
		@Override
		public RetailReasonForVisitModel createFromParcel(
				Parcel parcel) {
			return new RetailReasonForVisitModel(parcel);
		}

		@Override
		public RetailReasonForVisitModel[] newArray(int size) {
			return new RetailReasonForVisitModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The BaseResponse part goes first, then welcomeMsg, mdn, usrGreeting, itemList and
		// reasonCode. storeNumber, flowType, progressPercentage and buttonMap are not written, so
		// an unparceled copy holds null or 0 for them.
		super.writeToParcel(out, flags);
		out.writeString(welcomeMsg);
		out.writeString(mdn);
		out.writeString(usrGreeting);
		out.writeList(itemList);
		// reasonCode follows itemList, so the constructor reads it after readList. Moving one
		// write without the matching read corrupts every later field.
		out.writeString(reasonCode);
	}

	protected RetailReasonForVisitModel(Parcel in) {
		super(in);
		welcomeMsg = in.readString();
		mdn = in.readString();
		usrGreeting = in.readString();
		// readList appends into this fresh list using the class loader of OpenRetailPageAction. A
		// null list written as size -1 comes back empty, not null.
		itemList = new ArrayList<OpenRetailPageAction>();
		in.readList(itemList, OpenRetailPageAction.class
				.getClassLoader());
		reasonCode = in.readString();
	}
	
	@Override
	public boolean requiresToBeSaveInCache() {
		// Answers true for every instance of this type.
		return true;
	}
}
