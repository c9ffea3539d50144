/*
 * Extends AppointmentsBaseModel with reservation details: registrant and schedule ids, store info,
 * a confirm operation, calendar data, item and button collections, and a raw response string. It
 * declares its own title, message, actionMap, screenHeading and currentPosition, which are
 * separate variables from the base class's fields of the same names. The getters and setters here
 * use this class's copies, while the base class keeps and parcels its own.
 * buildResponseHandlingEven chooses between popping and updating the current fragment and pushing
 * a new ReservationInjectable fragment, based on the flag set by setPopAndUpdateRequired. The
 * model also asks to be cached in DEEP mode.
 */
package com.cybemex.mobilefirst.visitus.models.Reservation;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ApptConfirmation.StoreInfo;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.RetailReservationLinkAction;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.AddToCalendar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ReservationInjectable;

public class AppointmentsModel extends AppointmentsBaseModel {

	private List<RetailReservationLinkAction> itemList;
	private String registrantid;
	private String scheduleid;
	private StoreInfo storeInfo;
	private ConfirmOperation confirmOperation;
	private Map<String, OpenRetailPageAction> buttonMap;
	private AddToCalendar addToCalendar;

	private boolean popAndUpdateRequired;
	private String type;
	private String response;

	public AppointmentsModel(String firstName, String lastName,
			String retailPageType, ArrayList<Action> actionArray, String title,
			String message) {
		super(firstName, lastName, retailPageType, actionArray, title, message);
		// actions is the base class's field, already set by super. responses is rebuilt with the
		// same capacity, replacing the array the base constructor made. title and message here are
		// this class's own fields, which super does not touch.
		this.actions = actionArray;
		responses = new SparseArray<BaseResponse>(actions.size());
		this.title = title;
		this.message = message;
	}

	public AddToCalendar getAddToCalendar() {
		return addToCalendar;
	}

	public void setAddToCalendar(AddToCalendar addToCalendar) {
		this.addToCalendar = addToCalendar;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getRegistrantid() {
		return registrantid;
	}

	public void setRegistrantid(String registrantid) {
		this.registrantid = registrantid;
	}

	public String getScheduleid() {
		return scheduleid;
	}

	public void setScheduleid(String scheduleid) {
		this.scheduleid = scheduleid;
	}

	public StoreInfo getStoreInfo() {
		return storeInfo;
	}

	public void setStoreInfo(StoreInfo storeInfo) {
		this.storeInfo = storeInfo;
	}

	public ConfirmOperation getConfirmOperation() {
		return confirmOperation;
	}

	public void setConfirmOperation(ConfirmOperation confirmOperation) {
		this.confirmOperation = confirmOperation;
	}

	public Map<String, OpenRetailPageAction> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
		this.buttonMap = buttonMap;
	}

	/**
	 * Field access is resolved by the declared type. Code holding an AppointmentsBaseModel
	 * reference and reading title directly sees the base copy, while the getters overridden here
	 * return these.
	 */
	String title;
	String message;
	/**
	 * Only filled through setActionMap or the Parcel constructor, and parcelled with
	 * ParcelableExtensor.
	 */
	Map<String, Action> actionMap;
	String screenHeading;

	/**
	 * Starts at 0 and is independent of the base class's currentPosition, which the base parcels
	 * separately.
	 */
	int currentPosition;

	public String getMessage() {
		return message;
	}

	/**
	 * @return the currentPosition
	 */
	public int getCurrentPosition() {
		return currentPosition;
	}

	/**
	 * @param currentPosition
	 *            the currentPosition to set
	 */
	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
	}

	public BaseResponse getResponseAt(int cPosition) {
		// Reads the base class's responses array, which storeResponse fills. The result is null
		// when that position holds nothing.
		return responses.get(cPosition);
	}

	public List<RetailReservationLinkAction> getItemList() {
		return itemList;
	}

	public void setItemList(List<RetailReservationLinkAction> itemList) {
		this.itemList = itemList;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public void setScreenHeading(String scrHeadingp) {
		this.screenHeading = scrHeadingp;
	}

	public String getTitle() {
		return title;
	}

	public void setActionMap(Map<String, Action> actionMap) {
		this.actionMap = actionMap;
	}

	/**
	 * Returns the base class's actions list, since this class does not redeclare actions.
	 */
	public ArrayList<Action> getActions() {
		return actions;
	}

	/**
	 * Read only by buildResponseHandlingEven, so it must be set before that call to take effect.
	 */
	public void setPopAndUpdateRequired(boolean b) {
		this.popAndUpdateRequired = b;

	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// When true, the event pops and updates using this model, and no new fragment is created.
		// When false, a ReservationInjectable fragment built from the base actions list is pushed
		// on the back stack.
		return (popAndUpdateRequired ? ResponseHandlingEvent
				.createEventToPopAndUpdateFragment(this)
				: ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
						ReservationInjectable.newInstance(getActions(), this),
						this));
	}

	public static final Parcelable.Creator<AppointmentsModel> CREATOR = new Parcelable.Creator<AppointmentsModel>() {
		@Override
		public AppointmentsModel createFromParcel(Parcel in) {
			return new AppointmentsModel(in);
		}

		@Override
		public AppointmentsModel[] newArray(int size) {
			return new AppointmentsModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// After the base fields, this class writes its own copies in the exact order the Parcel
		// constructor reads them: title, message, actionMap, screenHeading, currentPosition,
		// response.
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(message);
		ParcelableExtensor.write(dest, flags, actionMap);
		dest.writeString(screenHeading);
		dest.writeInt(currentPosition);
		dest.writeString(response);
	}

	protected AppointmentsModel(Parcel in) {
		super(in);
		title = in.readString();
		message = in.readString();
		// This read must sit at the same position as the ParcelableExtensor.write call, with
		// String keys and Action values.
		actionMap = ParcelableExtensor.read(in, String.class, Action.class);
		screenHeading = in.readString();
		currentPosition = in.readInt();
		response = in.readString();
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}

	@Override
	public int getCacheMode() {
		// Pairs with requiresToBeSaveInCache above, which returns true for every instance.
		return BaseResponse.CacheMode.DEEP;
	}
}
