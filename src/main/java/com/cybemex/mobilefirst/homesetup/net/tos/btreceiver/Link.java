/*
 * Holds one link entry parsed from JSON, with its presentation style, page type, app context,
 * action type, title and two optional selection flags. The entry is Parcelable, so lists of links
 * can be written with writeTypedList and rebuilt through CREATOR. The constructor and
 * writeToParcel move all seven fields in the same order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Link implements Parcelable {
	@Expose
	@SerializedName("presentationStyle")
	private String presentationStyle;
	@Expose
	@SerializedName("selected")
	private Boolean selected;
	@Expose
	@SerializedName("pageType")
	private String pageType;
	@Expose
	@SerializedName("appContext")
	private String appContext;
	@Expose
	@SerializedName("actionType")
	private String actionType;
	@Expose
	@SerializedName("title")
	private String title;
	@Expose
	@SerializedName("isSelected")
	private Boolean isSelected;

	protected Link(Parcel in) {
		presentationStyle = in.readString();
		byte tmpSelected = in.readByte();
		// selected and isSelected each use the tri-state byte (0 null, 1 true, anything else
		// false), so the two JSON keys keep independent values.
		selected = tmpSelected == 0 ? null : tmpSelected == 1;
		pageType = in.readString();
		appContext = in.readString();
		actionType = in.readString();
		title = in.readString();
		byte tmpIsSelected = in.readByte();
		isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
	}

	public String getPageType() {
		return pageType;
	}

	public String getActionType() {
		return actionType;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(presentationStyle);
		// For example, selected = null writes 0, and the constructor restores null rather than
		// false.
		dest.writeByte((byte) (selected == null ? 0 : selected ? 1 : 2));
		dest.writeString(pageType);
		dest.writeString(appContext);
		dest.writeString(actionType);
		dest.writeString(title);
		dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
	}

	public static final Creator<Link> CREATOR = new Creator<Link>() {
		@Override
		public Link createFromParcel(Parcel in) {
			return new Link(in);
		}

		@Override
		public Link[] newArray(int size) {
			return new Link[size];
		}
	};
}
