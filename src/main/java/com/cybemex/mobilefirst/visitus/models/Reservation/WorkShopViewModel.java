/*
 * Extends AppointmentsModel with its own fields for a workshop view: a title and message, Action
 * objects in a list and a string-keyed map, link items, store details, registrant and schedule
 * ids, a confirm operation, buttons and a current position. Most accessors override the parent's,
 * so callers typed as AppointmentsModel get this class's fields. The constructor sizes the
 * inherited responses SparseArray from the action list, and getResponseAt looks positions up in
 * it. buildResponseHandlingEven hands the model to ScanInjectorFactoryA in a back-stack replace
 * event.
 */
package com.cybemex.mobilefirst.visitus.models.Reservation;

import android.os.Parcel;
import android.util.SparseArray;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ApptConfirmation.StoreInfo;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.RetailReservationLinkAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ScanInjectorFactoryA;

public class WorkShopViewModel extends AppointmentsModel {

	String title;
 	String message;

 	Map<String, Action> actionMap; 
	ArrayList<Action> actionList;
	/**
	 * Set only by setScreenHeading or by the Parcel constructor. The constructor argument of the
	 * same name is passed to super.
	 */
	String screenHeading;
	private List<RetailReservationLinkAction> itemList;
	private String registrantid;   
	private StoreInfo storeInfo;
	private String scheduleid;
	@Override
	public StoreInfo getStoreInfo() {
		return storeInfo;
	}

	@Override
	public void setStoreInfo(StoreInfo storeInfo) {
		this.storeInfo = storeInfo;
	}

	private String type;
	private ConfirmOperation confirmOperation;
	private Map<String, OpenRetailPageAction> buttonMap;
	/**
	 * Starts at 0 and is carried through the parcel as an int.
	 */
	int currentPosition =0;
	
	public WorkShopViewModel(String pageType, String screenHeading,
			String eventType,ArrayList<Action> actions,String intialtitle,String message) {
		super(pageType, screenHeading, eventType,actions,intialtitle,message);
		this.actionList = actions;
		// actions must not be null, because its size is read here. The SparseArray argument is
		// only an initial capacity: with 3 actions, room for 3 entries is reserved, but the array
		// starts empty.
		responses = new SparseArray<>(actions.size());
		this.title = intialtitle;
		this.message = message;
		
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String type) {
		this.type = type;
	}
	@Override
	public String getRegistrantid() {
		return registrantid;
	}
	@Override
	public void setRegistrantid(String registrantid) {
		this.registrantid = registrantid;
	}

	@Override
	public String getScheduleid() {
		return scheduleid;
	}

	@Override
	public void setScheduleid(String scheduleid) {
		this.scheduleid = scheduleid;
	}
	
	@Override
	public ConfirmOperation getConfirmOperation() {
		return confirmOperation;
	}
	
	@Override
	public void setConfirmOperation(ConfirmOperation confirmOperation) {
		this.confirmOperation = confirmOperation;
	}

	@Override
	public Map<String, OpenRetailPageAction> getButtonMap() {
		return buttonMap;
	}

	@Override
	public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
		this.buttonMap = buttonMap;
	}
	
	@Override
	public String getMessage() {
		return message;
	}
	
	@Override
	public int getCurrentPosition() {
		return currentPosition;
	}

	@Override
	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
	}

	@Override
	public BaseResponse getResponseAt(int position){
		// SparseArray.get returns null for any position that has no stored response.
		return responses.get(position);
	}


	@Override
	public List<RetailReservationLinkAction> getItemList() {
		return itemList;
	}

	@Override
	public void setItemList(List<RetailReservationLinkAction> itemList) {
		this.itemList = itemList;
	}

	@Override
	public String getScreenHeading() {
		return screenHeading;
	}

	@Override
	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	
	@Override
	public String getTitle() {
		return title;
	}
	
	@Override
	public void setActionMap(Map<String, Action> actionMap) {
		this.actionMap = actionMap;
	}
	
	@Override
	public ArrayList<Action> getActions() {
		return actionList;
	}



	/**
	 * This subclass has its own CREATOR so that unparceling yields a WorkShopViewModel rather than
	 * the parent type.
	 */
	public static final Creator<WorkShopViewModel> CREATOR = new Creator<WorkShopViewModel>() {
		@Override
		public WorkShopViewModel createFromParcel(Parcel parcel) {
			return new WorkShopViewModel(parcel);
		}

		@Override
		public WorkShopViewModel[] newArray(int size) {
			return new WorkShopViewModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// After the AppointmentsModel part come title, message, actionMap, actionList,
		// screenHeading and currentPosition. The Parcel constructor reads them back in the same
		// order. itemList, registrantid, storeInfo, scheduleid, type, confirmOperation and
		// buttonMap are not written.
		super.writeToParcel(out, flags);
		out.writeString(title);
		out.writeString(message);
		ParcelableExtensor.write(out,flags, actionMap);
		// writeTypedList writes each Action without its class name, so the reader must use
		// Action.CREATOR. A null list is written as -1 and comes back null from
		// createTypedArrayList.
		out.writeTypedList(actionList);
		out.writeString(screenHeading);
		out.writeInt(currentPosition);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Unlike the other reservation models, this one uses createReplaceFragmentEventInBackStack
		// instead of createEventToReplaceFragment.
		return ResponseHandlingEvent
				.createReplaceFragmentEventInBackStack(
						ScanInjectorFactoryA.newInstance(this), this);
	}

	protected WorkShopViewModel(Parcel in) {
		super(in);
		title = in.readString();
		message = in.readString();
		// The key and value classes passed here must match the map that ParcelableExtensor.write
		// stored in writeToParcel.
		actionMap = ParcelableExtensor.read(in, String.class, Action.class);
		actionList = in.createTypedArrayList(Action.CREATOR);
		screenHeading = in.readString();
		// currentPosition is the last value written, so it must stay the last read.
		currentPosition = in.readInt();
	}
}
