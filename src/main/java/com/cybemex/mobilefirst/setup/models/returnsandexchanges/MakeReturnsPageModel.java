/*
 * Holds the text and button actions of one page: a title, a description, a second message, an
 * image address and a map from key to Action. All five fields go into a Parcel and come back in
 * the order title, description, message2, imageURL, buttonMap. equals and hashCode use the four
 * strings only, so two pages whose buttons differ still compare equal and hash alike.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class MakeReturnsPageModel implements Parcelable {
	public static final Creator<MakeReturnsPageModel> CREATOR = new Creator<MakeReturnsPageModel>() {
		@Override
		public MakeReturnsPageModel createFromParcel(Parcel in) {
			return new MakeReturnsPageModel(in);
		}

		@Override
		public MakeReturnsPageModel[] newArray(int size) {
			return new MakeReturnsPageModel[size];
		}
	};
	/**
	 * Values are Action objects, which need Action's class loader when they are read back from a
	 * Parcel.
	 */
	private Map<String, Action> buttonMap;
	private String title;
	private String description;
	private String message2;
	private String imageURL;

	public MakeReturnsPageModel() {

	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMessage2() {
		return message2;
	}

	public void setMessage2(String message2) {
		this.message2 = message2;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public Map<String, Action> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, Action> buttonMap) {
		this.buttonMap = buttonMap;
	}

	protected MakeReturnsPageModel(Parcel in) {
		title = in.readString();
		description = in.readString();
		message2 = in.readString();
		imageURL = in.readString();
		// Read last because writeToParcel writes the map last. The result is a new HashMap
		// whatever Map type was stored before parceling, and the Action class loader lets the
		// Parcel load the stored values.
		buttonMap = in.readHashMap(Action.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(description);
		dest.writeString(message2);
		dest.writeString(imageURL);
		// The map goes through Parcel's generic value writing, so each Action value is stored
		// together with its class name.
		dest.writeMap(buttonMap);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// buttonMap is left out here just as it is in equals, which keeps the hash consistent with
		// equality.
		return new HashCodeBuilder().append(title).append(description).append(message2).append(imageURL).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MakeReturnsPageModel))
			return false;
		MakeReturnsPageModel that = (MakeReturnsPageModel) obj;
		return new EqualsBuilder().append(this.title, that.title).append(this.description, that.description)
				.append(this.message2, that.message2).append(this.imageURL, that.imageURL).isEquals();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
