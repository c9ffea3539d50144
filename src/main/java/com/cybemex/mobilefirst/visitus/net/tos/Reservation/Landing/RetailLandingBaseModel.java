/*
 * Models one landing feed module. Gson fills it from tagLine, subHeadingMessage, imageUrl and
 * ButtonMap, and setLandingId sets landingId. It is parcelled as four strings followed by the
 * button map. The map is written as a count, then key and parcelable pairs, and the parcel
 * constructor reads all of it back in the same order.
 */
package com.cybemex.mobilefirst.visitus.net.tos.Reservation.Landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.HashMap;
import java.util.Map;

/**
 * One module of the store visit landing feed (find a store, book an appointment, book a workshop,
 * or another): its tag line, message, picture and "FeedLink" button. The landing id records the
 * module key it was read from.
 */
public class RetailLandingBaseModel implements Parcelable {

	private String landingId;

	@SerializedName("tagLine")
	private String tagLine;

	@SerializedName("subHeadingMessage")
	private String subHeadingMessage;

	@SerializedName("imageUrl")
	private String imageUrl;

	@SerializedName("ButtonMap")
	private Map<String, ActionMap> buttonMap;

	public RetailLandingBaseModel() {
	}

	public String getLandingId() {
		return landingId;
	}

	public void setLandingId(String landingId) {
		this.landingId = landingId;
	}

	public String getTagLine() {
		return tagLine;
	}

	public String getSubHeadingMessage() {
		return subHeadingMessage;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public Map<String, ActionMap> getButtonMap() {
		return buttonMap;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(landingId);
		dest.writeString(tagLine);
		dest.writeString(subHeadingMessage);
		dest.writeString(imageUrl);
		// A count of -1 marks a null map, so the constructor can tell a null map from an empty
		// one, which is written as 0.
		if (buttonMap == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(buttonMap.size());
			for (Map.Entry<String, ActionMap> entry : buttonMap.entrySet()) {
				dest.writeString(entry.getKey());
				dest.writeParcelable(entry.getValue(), flags);
			}
		}
	}

	protected RetailLandingBaseModel(Parcel in) {
		landingId = in.readString();
		tagLine = in.readString();
		subHeadingMessage = in.readString();
		imageUrl = in.readString();
		// A size of -1 leaves buttonMap null, and 0 gives an empty map. For a map of two buttons,
		// the parcel holds 2, then key, action, key, action.
		int size = in.readInt();
		if (size >= 0) {
			buttonMap = new HashMap<String, ActionMap>();
			for (int i = 0; i < size; i++) {
				String key = in.readString();
				// A fresh HashMap is rebuilt from the pairs, so the iteration order of the map
				// that was written is not kept.
				buttonMap.put(key, (ActionMap) in.readParcelable(ActionMap.class.getClassLoader()));
			}
		}
	}

	public static final Creator<RetailLandingBaseModel> CREATOR = new Creator<RetailLandingBaseModel>() {
		@Override
		public RetailLandingBaseModel createFromParcel(Parcel source) {
			return new RetailLandingBaseModel(source);
		}

		@Override
		public RetailLandingBaseModel[] newArray(int size) {
			return new RetailLandingBaseModel[size];
		}
	};
}
