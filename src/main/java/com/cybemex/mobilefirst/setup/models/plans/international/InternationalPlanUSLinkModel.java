/*
 * Carries one link entry for the international plan screens: an id, a title, two message strings,
 * an icon and an Action. It passes between Android components as a Parcel. writeToParcel writes
 * the six fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * Android rebuilds instances through CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.SerializableMarker;

/**
 * POJO for USLink info.
 */

public class InternationalPlanUSLinkModel implements Parcelable, SerializableMarker {

	private String id;
	private String title;
	private String icon;
	private String message, message2;
	private Action action;

	/**
	 * Android finds this static field by its name CREATOR when it unparcels. createFromParcel
	 * simply hands the Parcel to the protected constructor.
	 */
	public static final Creator<InternationalPlanUSLinkModel> CREATOR = new Creator<InternationalPlanUSLinkModel>() {
		@Override
		public InternationalPlanUSLinkModel createFromParcel(Parcel in) {
			return new InternationalPlanUSLinkModel(in);
		}

		@Override
		public InternationalPlanUSLinkModel[] newArray(int size) {
			return new InternationalPlanUSLinkModel[size];
		}
	};

	/**
	 * The read order must match writeToParcel exactly: id, title, message, message2, icon, action.
	 * If two reads are swapped, the values land in the wrong fields, or the stream misaligns at
	 * the Action.
	 */
	protected InternationalPlanUSLinkModel(Parcel in) {
		id = in.readString();
		title = in.readString();
		message = in.readString();
		message2 = in.readString();
		icon = in.readString();
		// Action's class loader is passed so that readParcelable can resolve whatever Action class
		// was written.
		action = in.readParcelable(Action.class.getClassLoader());
	}

	public InternationalPlanUSLinkModel(String id, String title, String message, String message2, String icon, Action action) {
		this.id = id;
		this.title = title;
		this.message = message;
		this.message2 = message2;
		this.icon = icon;
		this.action = action;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is the contract with the Parcel constructor, and any new field must be
		// added at the same position in both.
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(message2);
		dest.writeString(icon);
		dest.writeParcelable(action, flags);
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getMessage2() {
		return message2;
	}

	public Action getAction() {
		return action;
	}
}
