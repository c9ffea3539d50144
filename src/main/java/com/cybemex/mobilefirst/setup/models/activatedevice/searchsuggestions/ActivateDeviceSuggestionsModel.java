package com.cybemex.mobilefirst.setup.models.activatedevice.searchsuggestions;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One location suggestion as four strings: city, district, state and country. Any of them may be
 * null and is parceled as null.
 */
public class ActivateDeviceSuggestionsModel implements Parcelable{
	String city;
	String district;
	String state;
	String country;

	/**
	 * Getter for city
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * Setter for city
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * Getter for district
	 * @return the district
	 */
	public String getDistrict() {
		return district;
	}

	/**
	 * Setter for district
	 * @param district the district to set
	 */
	public void setDistrict(String district) {
		this.district = district;
	}

	/**
	 * Getter for state
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * Setter for state
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Getter for country
	 * @return the country
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * Setter for country
	 * @param country the country to set
	 */
	public void setCountry(String country) {
		this.country = country;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The wire order is city, district, state, country, with no tags. The Parcel constructor
		// reads in the same order, so swapping two lines swaps those values without any error.
		dest.writeString(this.city);
		dest.writeString(this.district);
		dest.writeString(this.state);
		dest.writeString(this.country);
	}
	/**
	 * Used when building a suggestion through the setters; CREATOR uses the Parcel constructor
	 * instead.
	 */
	public ActivateDeviceSuggestionsModel() {
	}

	protected ActivateDeviceSuggestionsModel(Parcel in) {
		this.city = in.readString();
		this.district = in.readString();
		this.state = in.readString();
		this.country = in.readString();
	}

	public static final Parcelable.Creator<ActivateDeviceSuggestionsModel> CREATOR = new Parcelable
			.Creator<ActivateDeviceSuggestionsModel>() {
		@Override
		public ActivateDeviceSuggestionsModel createFromParcel(Parcel source) {
			return new ActivateDeviceSuggestionsModel(source);
		}

		@Override
		public ActivateDeviceSuggestionsModel[] newArray(int size) {
			return new ActivateDeviceSuggestionsModel[size];
		}
	};
}
