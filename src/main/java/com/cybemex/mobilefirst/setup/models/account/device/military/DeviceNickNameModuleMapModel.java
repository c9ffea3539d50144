package com.cybemex.mobilefirst.setup.models.account.device.military;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualityBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

/**
 * Device nick name module map model holding a message and a screen heading.
 * Implements Parcelable for serialization and overrides toString, equals and
 * hashCode, comparing both fields.
 */
public class DeviceNickNameModuleMapModel implements Parcelable {

	private String message;
	private String screenHeading;

	/**
	 * Getter method for message
	 * 
	 * @return message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Parameter constructor for the class
	 * 
	 * @param message
	 * @param screenHeading
	 */
	public DeviceNickNameModuleMapModel(final String message, final String screenHeading) {
		this.message = message;
		this.screenHeading = screenHeading;
	}

	/**
	 * Constructor with Parcel for the parcelable
	 * 
	 * @param source
	 */

	protected DeviceNickNameModuleMapModel(final Parcel source) {
		// Reads message and then screenHeading, the same order writeToParcel uses.
		message = source.readString();
		screenHeading = source.readString();
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(message);
		dest.writeString(screenHeading);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {

		// The text form is built from this object's fields by the describer.
		return ToStringHelper.describe(this);
	}

	/**
	 * Compares message and screenHeading.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object)
			return true;
		// Comparing getClass means a subclass instance never equals this class, which keeps equals
		// symmetric.
		if (object == null || getClass() != object.getClass())
			return false;

		// Both fields take part in equality. Adding a field here also requires adding it to
		// hashCode.
		return new EqualityBuilder().append(this.message, ((DeviceNickNameModuleMapModel) object).message)
				.append(this.screenHeading, ((DeviceNickNameModuleMapModel) object).screenHeading).isEquals();

	}

	/**
	 * Hash code built from message and screenHeading.
	 */
	@Override
	public int hashCode() {

		// Hashes the same two fields that equals compares, so equal objects get equal hash codes.
		return new HashCodeBuilder(19, 39).append(message).append(screenHeading).toHashCode();

	}

	/**
	 * CREATOR object to provide standard set of methods which need to be
	 * implemented to use this class as parcelable class.
	 */
	public final static Parcelable.Creator<DeviceNickNameModuleMapModel> CREATOR = new Parcelable.Creator<DeviceNickNameModuleMapModel>() {

		// Android finds CREATOR by name when rebuilding this model from a parcel.
		@Override
		public DeviceNickNameModuleMapModel createFromParcel(final Parcel source) {
			return new DeviceNickNameModuleMapModel(source);
		}

		@Override
		public DeviceNickNameModuleMapModel[] newArray(final int size) {
			return new DeviceNickNameModuleMapModel[size];
		}

	};

}
