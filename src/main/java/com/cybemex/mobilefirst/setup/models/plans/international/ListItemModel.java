/*
 * Parcelable list row with an id, title, message, subtitle, detail text, a selected flag and an
 * optional Action. Only selected and subTitle can change after construction, and selected starts
 * false. Parceling writes the five strings, then the flag as one byte, then the action, and the
 * constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class ListItemModel implements Parcelable {

	String id;
	String title;
	String message;
	String subTitle;
	String detail;
	boolean selected;
	Action action;

	public ListItemModel(String id, String title, String message, String subTitle,
			String detail, Action action) {	
		
		this.id = id;
		this.title = title;
		this.message = message;
		this.subTitle = subTitle;
		this.detail = detail;
		this.action = action;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}
	
	public String getId() {
		return id;
	}
	
	public String getSubTitle() {
		return subTitle;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public Action getAction() {
		return action;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(subTitle);
		dest.writeString(detail);
		// Writes 1 for true and 0 for false; the constructor treats any nonzero byte as true.
		dest.writeByte(selected ? (byte) 1 : (byte) 0);
		dest.writeParcelable(action, flags);
	}

	protected ListItemModel(Parcel in) {
		id = in.readString();
		title = in.readString();
		message = in.readString();
		subTitle = in.readString();
		detail = in.readString();
		selected = in.readByte() != 0;
		// Action's class loader lets the stored class name resolve to Action or a subclass. A null
		// action reads back as null.
		action = in.readParcelable(Action.class.getClassLoader());
	}

	public static final Creator<ListItemModel> CREATOR = new Creator<ListItemModel>() {
		public ListItemModel createFromParcel(Parcel source) {
			return new ListItemModel(source);
		}

		public ListItemModel[] newArray(int size) {
			return new ListItemModel[size];
		}
	};

}
