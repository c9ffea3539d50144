/*
 * Holds the data for the retail review-appointment step: greeting text, store and flow values, a
 * progress value, a list of review link actions, add-to-calendar data, confirmation parameters and
 * a string-keyed button map. Callers fill it through the setters. buildResponseHandlingEven then
 * passes this model to RetailDateTimeFragment inside a replace-fragment event. Only part of the
 * state crosses an Android Parcel, and the Parcel constructor must read the fields in the order
 * writeToParcel writes them.
 */
package com.cybemex.mobilefirst.visitus.models.Reservation;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.AddToCalendar;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.ConfirmationParams;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.RetailReviewApptLinkAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.RetailDateTimeFragment;

public class RetailReviewApptModel extends BaseResponse {

	private Map<String, OpenRetailPageAction> buttonMap;
	
	private String welcomeMsg;
	private String mdn;
	private String usrGreeting;
	private String storeNumber;
	private String flowType;
	private float progressPercentage;
	private List<RetailReviewApptLinkAction> itemList;
	/**
	 * Set through setAddToCalendar; it is not part of the parcel.
	 */
	private AddToCalendar addToCalendar;
	
	public AddToCalendar getAddToCalendar() {
		return addToCalendar;
	}

	public void setAddToCalendar(AddToCalendar addToCalendar) {
		this.addToCalendar = addToCalendar;
	}

	public ConfirmationParams getConfirmationParams() {
		return confirmationParams;
	}

	public void setConfirmationParams(ConfirmationParams confirmationParams) {
		this.confirmationParams = confirmationParams;
	}

	/**
	 * Declared after its accessors, which Java allows; it is not part of the parcel either.
	 */
	private ConfirmationParams confirmationParams;

	public Map<String, OpenRetailPageAction> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
		this.buttonMap = buttonMap;
	}

	public RetailReviewApptModel(String pageType, String screenHeading,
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

	public void setStoreNumber(String storeNumber) {
		this.storeNumber = storeNumber;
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

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// RetailDateTimeFragment receives this same instance, so it gets the values set on it
		// before this call.
		return ResponseHandlingEvent
				.createEventToReplaceFragment(
						RetailDateTimeFragment.newInstance(this), this);
	}

	public void setItemList(List<RetailReviewApptLinkAction> itemList) {
		this.itemList = itemList;
	}

	public List<RetailReviewApptLinkAction> getItemList() {
		return itemList;
	}

	/**
	 * Android rebuilds instances from a Parcel through this static CREATOR. newArray returns a
	 * null-filled array of the requested size.
	 */
	public static final Creator<RetailReviewApptModel> CREATOR = new Creator<RetailReviewApptModel>() {
		@Override
		public RetailReviewApptModel createFromParcel(
				Parcel parcel) {
			return new RetailReviewApptModel(parcel);
		}

		@Override
		public RetailReviewApptModel[] newArray(int size) {
			return new RetailReviewApptModel[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 means the parcel holds no special objects such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Super writes the BaseResponse fields first, and super(in) reads them back first. After
		// them come welcomeMsg, mdn, usrGreeting and itemList, in that order. buttonMap,
		// storeNumber, flowType, progressPercentage, addToCalendar and confirmationParams are not
		// written, so an unparceled copy holds null or 0 for them.
		super.writeToParcel(out, flags);
		out.writeString(welcomeMsg);
		out.writeString(mdn);
		out.writeString(usrGreeting);
		// writeList writes a size and then each element. A null list is written with size -1.
		out.writeList(itemList);
	}

	protected RetailReviewApptModel(Parcel in) {
		super(in);
		welcomeMsg = in.readString();
		mdn = in.readString();
		usrGreeting = in.readString();
		// After unparceling, itemList is a new list holding the written items, never null.
		itemList = new ArrayList<RetailReviewApptLinkAction>();
		// The class loader of RetailReviewApptLinkAction resolves the stored item classes.
		// itemList is read last to match its position in writeToParcel.
		in.readList(itemList, RetailReviewApptLinkAction.class.getClassLoader());
	}
	
	@Override
	public boolean requiresToBeSaveInCache() {
		// Answers true for every instance of this type.
		return true;
	}
}
