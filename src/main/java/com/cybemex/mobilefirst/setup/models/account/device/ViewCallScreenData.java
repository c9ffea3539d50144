/*
 * Holds the texts, a display count and an item list for the call blocking view, and flattens them
 * to a Parcel field by field. It extends no base response, so nothing is written ahead of its own
 * fields.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ViewCallScreenData implements Parcelable {
	private String title;
	private String subtitle;
	private String detail;
	private String message;
	/**
	 * Written with writeInt and read with readInt, as the fifth value in the Parcel layout.
	 */
	private int displayCount;
	private List<String> items;

	/**
	 * @param title
	 * @param subtitle
	 * @param detail
	 * @param message
	 * @param displayCount
	 * @param items
	 */
	public ViewCallScreenData(String title, String subtitle, String detail,
	                  String message, int displayCount, List<String> items) {
		this.title = title;
		this.subtitle = subtitle;
		this.detail = detail;
		this.message = message;
		this.displayCount = displayCount;
		this.items = items;
	}

	/**
	 * Must read exactly as writeToParcel writes: four strings, then the int, then the list.
	 */
	protected ViewCallScreenData(Parcel in) {
		title = in.readString();
		subtitle = in.readString();
		detail = in.readString();
		message = in.readString();
		displayCount = in.readInt();
		// createStringArrayList builds a new ArrayList, or returns null when writeStringList was
		// given null, so getItems can return null after a round trip.
		items = in.createStringArrayList();
	}

	public static final Creator<ViewCallScreenData> CREATOR = new Creator<ViewCallScreenData>() {
		@Override
		public ViewCallScreenData createFromParcel(Parcel in) {
			return new ViewCallScreenData(in);
		}

		@Override
		public ViewCallScreenData[] newArray(int size) {
			return new ViewCallScreenData[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(subtitle);
		dest.writeString(detail);
		dest.writeString(message);
		dest.writeInt(displayCount);
		dest.writeStringList(items);
	}

	/**
	 * 
	 * @return title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 
	 * @return subtitle
	 */
	public String getSubtitle() {
		return subtitle;
	}

	/**
	 * 
	 * @return detail
	 */
	public String getDetail() {
		return detail;
	}

	/**
	 * 
	 * @return message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * 
	 * @return items
	 */
	public List<String> getItems() {
		return items;
	}
}
