/*
 * Holds one row of a change-number confirmation page: an action, a message, a disclaimer and an
 * int type. It is Parcelable so it can travel in the page model's typed lists. The parcel carries
 * message, disclaimer and type in that order, so action stays null on an instance rebuilt from a
 * parcel.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class ChangeMdnConfirmRowItemModel implements Parcelable{
	
	private Action action;
	private String message;
	private String disclaimer;
	private int type;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getDisclaimer() {
		return disclaimer;
	}

	public void setDisclaimer(String disclaimer) {
		this.disclaimer = disclaimer;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}


	/**
	 * Reads fields in the same order writeToParcel writes them; changing one side without the
	 * other misaligns every later read.
	 */
	private ChangeMdnConfirmRowItemModel(Parcel parcel) {
		this.message = parcel.readString();
		this.disclaimer = parcel.readString();
		this.type = parcel.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(this.message);
		out.writeString(this.disclaimer);
		out.writeInt(this.type);
	}

	/**
	 * ChangeMdnConfirmationPageModel passes this to createTypedArrayList to rebuild its row lists.
	 */
	public static final Creator<ChangeMdnConfirmRowItemModel> CREATOR = new Creator<ChangeMdnConfirmRowItemModel>() {
		public ChangeMdnConfirmRowItemModel createFromParcel(Parcel in) {
			return new ChangeMdnConfirmRowItemModel(in);
		}

		public ChangeMdnConfirmRowItemModel[] newArray(int size) {
			return new ChangeMdnConfirmRowItemModel[size];
		}
	};

	public ChangeMdnConfirmRowItemModel() {
	}
}
