/*
 * Holds the data for the retail appointment confirmation screen: greeting text, store and region
 * identifiers, a list of link actions, store details and a map of buttons keyed by string. Callers
 * fill it through the setters. buildResponseHandlingEven then passes the model to
 * ApptConfirmationFragment inside a replace-fragment event. writeToParcel and the protected Parcel
 * constructor carry the fields across an Android Parcel, and both must handle the same fields in
 * the same order after the BaseResponse part.
 */
package com.cybemex.mobilefirst.visitus.models.Reservation;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ApptConfirmation.RetailApptConfirmationLinkAction;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ApptConfirmation.StoreInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ApptConfirmationFragment;

public class RetailApptConfirmationModel extends BaseResponse{

	private String welcomeMsg;
	private String mdn;
	private String usrGreeting;
	private String flowType;
	private String storeNumber;
	private String regionId;
	private List<RetailApptConfirmationLinkAction> itemList;
	private StoreInfo storeInfo;
	public StoreInfo getStoreInfo() {
		return storeInfo;
	}
	public void setStoreInfo(StoreInfo storeInfo) {
		this.storeInfo = storeInfo;
	}

	private String regionName;
	private Map<String, OpenRetailPageAction> buttonMap;

	public Map<String, OpenRetailPageAction> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
		this.buttonMap = buttonMap;
	}

	public RetailApptConfirmationModel(String pageType, String screenHeading,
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

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}
	public String getRegionName() {
		return regionName;
	}
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment receives this same instance, so it sees whatever the setters stored before
		// this call. The instance is also passed to the event as its response.
		return ResponseHandlingEvent
				.createEventToReplaceFragment(
						ApptConfirmationFragment.newInstance(this), this);
	}

	public List<RetailApptConfirmationLinkAction> getItemList() {
		return itemList;
	}

	public void setItemList(List<RetailApptConfirmationLinkAction> itemList) {
		this.itemList = itemList;
	}

	/**
	 * Android rebuilds instances from a Parcel through this static CREATOR. newArray returns an
	 * array of the given size filled with nulls.
	 */
	public static final Creator<RetailApptConfirmationModel> CREATOR = new Creator<RetailApptConfirmationModel>() {
		@Override
		public RetailApptConfirmationModel createFromParcel(
				Parcel parcel) {
			return new RetailApptConfirmationModel(parcel);
		}

		@Override
		public RetailApptConfirmationModel[] newArray(int size) {
			return new RetailApptConfirmationModel[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 means the parcel holds no special objects such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Super goes first so the BaseResponse fields sit at the front, where super(in) in the
		// Parcel constructor reads them. After that, only welcomeMsg, mdn, usrGreeting, itemList
		// and storeInfo are written. The remaining fields are null in a copy built from the
		// parcel.
		super.writeToParcel(out, flags);
		out.writeString(welcomeMsg);
		out.writeString(mdn);
		out.writeString(usrGreeting);
		// writeList writes a size and then each element. A null list is written with size -1, and
		// the reader then leaves its new list empty.
		out.writeList(itemList);
		out.writeParcelable(storeInfo, flags);
	}

	protected RetailApptConfirmationModel(Parcel in) {
		super(in);
		welcomeMsg = in.readString();
		mdn = in.readString();
		usrGreeting = in.readString();
		// readList appends into the list it is given, so a fresh ArrayList is created first. The
		// class loader of RetailApptConfirmationLinkAction resolves the stored item classes.
		itemList = new ArrayList<RetailApptConfirmationLinkAction>();
		in.readList(itemList, RetailApptConfirmationLinkAction.class
				.getClassLoader());
		// storeInfo is read last because it was written last; reordering any one read shifts every
		// field after it.
		storeInfo = in.readParcelable(StoreInfo.class.getClassLoader());
	}
	
	@Override
	public boolean requiresToBeSaveInCache() {
		// Answers true for every instance of this type.
		return true;
	}
}
