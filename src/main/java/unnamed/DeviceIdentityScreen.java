/*
 * Models a device-identity page that Gson deserializes: heading and message text, a PrimaryButton
 * action, and labelled ESN, device model, SIM and IMEI values. Gson fills the fields by key, and
 * the getters only read them. equals compares every field except presentationStyle. hashCode uses
 * a subset of those fields that leaves out the SIM and IMEI ones, which still keeps equal objects
 * hashing alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceIdentityScreen {

	@Expose
	@SerializedName("pageType")
	private String pageType;

	@Expose
	@SerializedName("presentationStyle")
	private String presentationStyle;

	/**
	 * The holder carries a single PrimaryButton ButtonAction rather than an ActionMap.
	 */
	@Expose
	@SerializedName("ButtonMap")
	private PrimaryButtonHolder2 buttonMap;

	@Expose
	@SerializedName("message")
	private String message;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("esnField")
	private String esnField;


	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;

	@Expose
	@SerializedName("esnLabel")
	private String esnLabel;

	@Expose
	@SerializedName("deviceModelLabel")
	private String deviceModelLabel;

	@Expose
	@SerializedName("deviceModel")
	private String deviceModel;

	@Expose
	@SerializedName("simLabel")
	private String simLabel;

	@Expose
	@SerializedName("simField")
	private String simField;

	@Expose
	@SerializedName("imeiField")
	private String imeiField;

	@Expose
	@SerializedName("imeiLabel")
	private String imeiLabel;

	/**
	 * This value is read from the JSON but takes part in neither equals nor hashCode. Two screens
	 * that differ only here compare equal.
	 */
	public String getPresentationStyle() {
		return presentationStyle;
	}

	public String getSimField() {
		return simField;
	}

	public String getImeiLabel() {
		return imeiLabel;
	}

	public String getSimLabel() {
		return simLabel;
	}

	public String getImeiField() {
		return imeiField;
	}

	/**
	 * @return the deviceModelLabel
	 */
	public String getDeviceModelLabel() {
		return deviceModelLabel;
	}

	/**
	 * @return the deviceModel
	 */
	public String getDeviceModel() {
		return deviceModel;
	}

	/**
	 * @return the pageType
	 */
	public String getPageType() {
		return pageType;
	}

	public PrimaryButtonHolder2 getButtonMap() {
		return buttonMap;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the esnField
	 */
	public String getEsnField() {
		return esnField;
	}

	/**
	 * @return the screenHeading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}

	/**
	 * @return the esnLabel
	 */
	public String getEsnLabel() {
		return esnLabel;
	}

	@Override
	public String toString() {
		return ToStringHelper.describe(this);
	}

	@Override
	public int hashCode() {
		// Hashes nine of the fields that equals compares. Leaving out the SIM and IMEI fields can
		// only raise collisions; equal objects still get equal hashes.
		return new HashCodeChain().append(pageType)
				.append(buttonMap).append(message)
				.append(title).append(esnField)
				.append(screenHeading)
				.append(this.esnLabel)
				.append(this.deviceModelLabel)
				.append(this.deviceModel)
				.toHashCode();

	}

	@Override
	public boolean equals(Object obj) {
		// When both references are the same object, this returns true before any field is read.
		if (obj == this) return true;

		// instanceof is false for null, so equals(null) returns false.
		if (!(obj instanceof DeviceIdentityScreen))
			return false;

		DeviceIdentityScreen other = (DeviceIdentityScreen) obj;

		return new EqualsChain()
				.append(this.pageType, other.pageType)
				.append(this.buttonMap, other.buttonMap)
				.append(this.message, other.message)
				.append(this.title, other.title)
				.append(this.simField, other.simField)
				.append(this.imeiLabel, other.imeiLabel)
				.append(this.simLabel, other.simLabel)
				.append(this.imeiField, other.imeiField)
				.append(this.esnField, other.esnField)
				.append(this.screenHeading, other.screenHeading)
				.append(this.esnLabel, other.esnLabel)
				.append(this.deviceModelLabel, other.deviceModelLabel)
				.append(this.deviceModel, other.deviceModel)
				.isEqual();

	}

}
