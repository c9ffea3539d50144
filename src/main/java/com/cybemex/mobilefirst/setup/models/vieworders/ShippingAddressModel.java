/*
 * Holds one shipping destination (recipient, address lines, contact numbers, store fields,
 * delivery notes) and carries it between Android components as a Parcelable. Callers get a builder
 * from createBuilder, chain setters and call build, which copies every builder field into the
 * private constructor. Only getters are public. accept passes the model to an
 * AddressSelectionListener through its shipping-specific callback, so the concrete AddressModel
 * subtype picks the callback. writeToParcel and the Parcel constructor must keep the same field
 * order, after the superclass's own data.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AddressSelectionListener;

public class ShippingAddressModel extends AddressModel implements Parcelable {

	/**
	 * Package-private fields, so code in this package can read and write them directly; they are
	 * assigned by either constructor.
	 */
	String recipientName;
	String addressLine1;
	String addressLine2;
	String addressLine3;
	String city;
	String state;
	String postalCode;
	String country;
	String phoneNumber;
	String faxNumber;
	String mobileNumber;
	String storeName;
	String storeAddress;
	String storeHours;
	String emailLbl;
	String attentionTo;
	String companyName;
	String deliveryInstructions;
	/**
	 * No Builder2 setter assigns isEnabled, so every instance made through build holds false; only
	 * the Parcel constructor can restore true, from a written byte of 1.
	 */
	boolean isEnabled;

	/**
	 * Copies all nineteen builder fields and keeps no reference to the builder, so later setter
	 * calls on that builder do not reach this instance.
	 */
	private ShippingAddressModel(final Builder2 builder) {
		recipientName = builder.recipientName;
		addressLine1 = builder.addressLine1;
		addressLine2 = builder.addressLine2;
		addressLine3 = builder.addressLine3;
		city = builder.city;
		state = builder.state;
		postalCode = builder.postalCode;
		country = builder.country;
		phoneNumber = builder.phoneNumber;
		faxNumber = builder.faxNumber;
		mobileNumber = builder.mobileNumber;
		storeName = builder.storeName;
		storeAddress = builder.storeAddress;
		storeHours = builder.storeHours;
		emailLbl = builder.emailLbl;
		attentionTo = builder.attentionTo;
		companyName = builder.companyName;
		deliveryInstructions = builder.deliveryInstructions;
		isEnabled = builder.isEnabled;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public String getRecipientName() {
		return recipientName;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public String getAddressLine3() {
		return addressLine3;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getCountry() {
		return country;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getStoreName() {
		return storeName;
	}

	public String getStoreAddress() {
		return storeAddress;
	}

	public String getStoreHours() {
		return storeHours;
	}

	public String getEmailLbl() {
		return emailLbl;
	}

	public String getAttentionTo() {
		return attentionTo;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getDeliveryInstructions() {
		return deliveryInstructions;
	}

	/**
	 * The only way to get a builder from outside, because Builder2's constructor is private; each
	 * call returns a fresh builder with every string null and isEnabled false.
	 */
	public static Builder2 createBuilder() {
		return new Builder2();
	}

	/**
	 * Double dispatch: the runtime type picks the listener's shipping callback, so a caller
	 * holding a plain AddressModel needs no instanceof check.
	 */
	@Override
	public void accept(AddressSelectionListener listener) {
		listener.onShippingAddressSelected(this);
	}

	/**
	 * Mutable accumulator for the model's fields; each setter returns this for chaining and
	 * accepts null, which build copies unchanged. A builder can be reused, and every build call
	 * makes a new model from its current values.
	 */
	public static final class Builder2 {
		private String recipientName;
		private String addressLine1;
		private String addressLine2;
		private String addressLine3;
		private String city;
		private String state;
		private String postalCode;
		private String country;
		private String phoneNumber;
		private String faxNumber;
		private String mobileNumber;
		private String storeName;
		private String storeAddress;
		private String storeHours;
		private String emailLbl;
		private String attentionTo;
		private String companyName;
		private String deliveryInstructions;
		private boolean isEnabled;

		private Builder2() {
		}

		public Builder2 setRecipientName(String recipientName) {
			this.recipientName = recipientName;
			return this;
		}

		public Builder2 setAddressLine1(String addressLine1) {
			this.addressLine1 = addressLine1;
			return this;
		}

		public Builder2 setAddressLine2(String addressLine2) {
			this.addressLine2 = addressLine2;
			return this;
		}

		public Builder2 setAddressLine3(String addressLine3) {
			this.addressLine3 = addressLine3;
			return this;
		}

		public Builder2 setCity(String city) {
			this.city = city;
			return this;
		}

		public Builder2 setState(String state) {
			this.state = state;
			return this;
		}

		public Builder2 setPostalCode(String postalCode) {
			this.postalCode = postalCode;
			return this;
		}

		public Builder2 setCountry(String country) {
			this.country = country;
			return this;
		}

		public Builder2 setPhoneNumber(String phoneNumber) {
			this.phoneNumber = phoneNumber;
			return this;
		}

		public Builder2 setFaxNumber(String faxNumber) {
			this.faxNumber = faxNumber;
			return this;
		}

		public Builder2 setMobileNumber(String mobileNumber) {
			this.mobileNumber = mobileNumber;
			return this;
		}

		public Builder2 setStoreName(String storeName) {
			this.storeName = storeName;
			return this;
		}

		public Builder2 setStoreAddress(String storeAddress) {
			this.storeAddress = storeAddress;
			return this;
		}

		public Builder2 setStoreHours(String storeHours) {
			this.storeHours = storeHours;
			return this;
		}

		/**
		 * The setter is named setEmailLabel while the field and the getter use emailLbl.
		 */
		public Builder2 setEmailLabel(String emailLbl) {
			this.emailLbl = emailLbl;
			return this;
		}

		public Builder2 setAttentionTo(String attentionTo) {
			this.attentionTo = attentionTo;
			return this;
		}

		public Builder2 setCompanyName(String companyName) {
			this.companyName = companyName;
			return this;
		}

		public Builder2 setDeliveryInstructions(String deliveryInstructions) {
			this.deliveryInstructions = deliveryInstructions;
			return this;
		}

		public ShippingAddressModel build() {
			return new ShippingAddressModel(this);
		}
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Superclass data goes first, then the eighteen strings in declaration order, then isEnabled
	 * as one byte (1 or 0). The Parcel constructor reads in exactly this sequence, so adding or
	 * reordering a field means changing both places.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(recipientName);
		dest.writeString(addressLine1);
		dest.writeString(addressLine2);
		dest.writeString(addressLine3);
		dest.writeString(city);
		dest.writeString(state);
		dest.writeString(postalCode);
		dest.writeString(country);
		dest.writeString(phoneNumber);
		dest.writeString(faxNumber);
		dest.writeString(mobileNumber);
		dest.writeString(storeName);
		dest.writeString(storeAddress);
		dest.writeString(storeHours);
		dest.writeString(emailLbl);
		dest.writeString(attentionTo);
		dest.writeString(companyName);
		dest.writeString(deliveryInstructions);
		dest.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
	}

	/**
	 * Mirrors writeToParcel: super(in) consumes the AddressModel portion first, so the reads below
	 * start at recipientName. Any nonzero byte reads back as true.
	 */
	protected ShippingAddressModel(Parcel in) {
		super(in);
		this.recipientName = in.readString();
		this.addressLine1 = in.readString();
		this.addressLine2 = in.readString();
		this.addressLine3 = in.readString();
		this.city = in.readString();
		this.state = in.readString();
		this.postalCode = in.readString();
		this.country = in.readString();
		this.phoneNumber = in.readString();
		this.faxNumber = in.readString();
		this.mobileNumber = in.readString();
		this.storeName = in.readString();
		this.storeAddress = in.readString();
		this.storeHours = in.readString();
		this.emailLbl = in.readString();
		this.attentionTo = in.readString();
		this.companyName = in.readString();
		this.deliveryInstructions = in.readString();
		this.isEnabled = in.readByte() != 0;
	}

	/**
	 * The Android framework uses this to rebuild instances from a Parcel; newArray supplies typed
	 * arrays when a Parcel reads an array of these models.
	 */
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
}
