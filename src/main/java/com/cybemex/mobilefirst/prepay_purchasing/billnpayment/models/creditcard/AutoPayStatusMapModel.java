/*
 * Describes an autopay status for display: a status string, a status message, an action map and a
 * checkbox-visibility value kept as a string. Instances are either built empty and filled through
 * setters, or rebuilt from a Parcel through CREATOR.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

public class AutoPayStatusMapModel implements Parcelable {

	private String status;
	private String statusMessage;
	private ActionMapModel actionMap;
	/**
	 * This is kept as a String, not a boolean, and stays null until setCheckboxVisible or
	 * unparcelling sets it.
	 */
	private String checkboxVisible;

	/**
	 * The no-argument constructor leaves all four members null until the setters fill them.
	 */
	public AutoPayStatusMapModel() {
	}

	/**
	 * Class Constructor
	 * 
	 * @param in
	 *            , Parcel, AutoPayStatusMapModel
	 */
	protected AutoPayStatusMapModel(Parcel in) {
		// The read order must match writeToParcel: status, statusMessage, actionMap, then
		// checkboxVisible.
		status = in.readString();
		statusMessage = in.readString();
		actionMap = in.readParcelable(ActionMapModel.class.getClassLoader());
		checkboxVisible = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(status);
		dest.writeString(statusMessage);
		// The nested action map is written as a Parcelable together with its class name, so the
		// reader needs ActionMapModel's class loader to restore it.
		dest.writeParcelable(actionMap, flags);
		dest.writeString(checkboxVisible);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AutoPayStatusMapModel> CREATOR = new Creator<AutoPayStatusMapModel>() {
		public AutoPayStatusMapModel createFromParcel(Parcel in) {
			return new AutoPayStatusMapModel(in);
		}

		public AutoPayStatusMapModel[] newArray(int size) {
			return new AutoPayStatusMapModel[size];
		}
	};

	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            Sets the status.
	 *
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the status message
	 */
	public String getStatusMessage() {
		return statusMessage;
	}

	/**
	 * @param statusMessage
	 *            Sets the status messsage.
	 *
	 */
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public ActionMapModel getActionMap() {
		return actionMap;
	}

	public void setActionMap(ActionMapModel actionMap) {
		this.actionMap = actionMap;
	}

	public String getCheckboxVisible() {
		return checkboxVisible;
	}

	public void setCheckboxVisible(String checkboxVisible) {
		this.checkboxVisible = checkboxVisible;
	}

}
