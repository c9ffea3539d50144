/*
 * Module model for one address with name, contact details, a device id and a list of State
 * entries, carried through Android Parcels after the ModuleModel fields. The Parcel constructor
 * and writeToParcel handle thirteen strings, then the typed list, then addressId and deviceId, in
 * one fixed order that both must keep. The rest is plain field access, and the setters store
 * values without checks.
 */
package com.cybemex.mobilefirst.visitus.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressModel extends ModuleModel {
	private String title;
	private String lastName;
	private String firstName;
	private String middleName;
	private String zipCode;
	/**
	 * A single string, separate from the states list below.
	 */
	private String state;
	private String address1;
	private String address2;
	private String country;
	private String city;
	private String name;
	private String phoneNumber;
	private String email;
	/**
	 * Title/value pairs; parceled as a typed list between email and addressId.
	 */
	private List<State> states;
	private String addressId;
	private String deviceId;

	public String getAddressId() {
		return addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	/**
	 * Leaves every field null, including states, until the setters fill them.
	 */
	public ShippingAddressModel() {
	}

	/**
	 * Mirrors writeToParcel field for field: superclass first, thirteen strings, the states list,
	 * then addressId and deviceId. A new field must go in at the same position on both sides.
	 */
	protected ShippingAddressModel(Parcel in) {
		super(in);
		title = in.readString();
		lastName = in.readString();
		firstName = in.readString();
		middleName = in.readString();
		zipCode = in.readString();
		state = in.readString();
		address1 = in.readString();
		address2 = in.readString();
		country = in.readString();
		city = in.readString();
		name = in.readString();
		phoneNumber = in.readString();
		email = in.readString();
		// readTypedList fills the list it is given, so a fresh list is created first; a null
		// states list written by writeTypedList comes back as this empty list, not null.
		states = new ArrayList<State>();
		in.readTypedList(states, State.CREATOR);
		addressId = in.readString();
		deviceId = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(lastName);
		dest.writeString(firstName);
		dest.writeString(middleName);
		dest.writeString(zipCode);
		dest.writeString(state);
		dest.writeString(address1);
		dest.writeString(address2);
		dest.writeString(country);
		dest.writeString(city);
		dest.writeString(name);
		dest.writeString(phoneNumber);
		dest.writeString(email);
		// The list sits mid-stream, so addressId and deviceId can only be read after the list is
		// fully consumed.
		dest.writeTypedList(states);
		dest.writeString(addressId);
		dest.writeString(deviceId);
	}

	public static final Parcelable.Creator<ShippingAddressModel> CREATOR = new Parcelable.Creator<ShippingAddressModel>() {
		@Override
		public ShippingAddressModel createFromParcel(Parcel source) {
			return new ShippingAddressModel(source);
		}

		@Override
		public ShippingAddressModel[] newArray(int size) {
			return new ShippingAddressModel[size];
		}
	};

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @param lastName
	 *            the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param firstName
	 *            the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	/**
	 * @return the zipCode
	 */
	public String getZipCode() {
		return zipCode;
	}

	/**
	 * @param zipCode
	 *            the zipCode to set
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @return the address1
	 */
	public String getAddress1() {
		return address1;
	}

	/**
	 * @param address1
	 *            the address1 to set
	 */
	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	/**
	 * @return the address2
	 */
	public String getAddress2() {
		return address2;
	}

	/**
	 * @param address2
	 *            the address2 to set
	 */
	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	/**
	 * @return the country
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * @param country
	 *            the country to set
	 */
	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city
	 *            the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns the stored list itself, so changes by the caller change this model.
	 */
	public List<State> getStates() {
		return states;
	}

	/**
	 * Keeps the caller's list reference without copying it.
	 */
	public void setStates(List<State> states) {
		this.states = states;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
