/*
 * Gson model of one store from a pickup search, holding its name, hours, distance, address,
 * coordinates, status flags and messages, and contact text. Gson reads each value from its key,
 * and each getter has no matching setter, so a missing key leaves its field null.
 * AvailableStoresList holds a list of these.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * DTO class for StoreLocation2.java
 * 
 */
public class StoreLocation2 extends BaseResponse5 {

	@SerializedName("storeName")
	private String storeName;
	@SerializedName("storeHours")
	private String storeHours;
	@SerializedName("distance")
	private String distance;
	@SerializedName("storeAddress")
	private ActivateDeviceStoreAddress storeAddress;
	@SerializedName("longitude")
	private String longitude;
	/**
	 * The primary key is latitdude, and latitude is accepted as an alternate; if both appear, Gson
	 * keeps the one read last.
	 */
	@SerializedName(value = "latitdude", alternate = {"latitude"})
	private String latitude;
	@SerializedName("storeId")
	private String storeId;
	/**
	 * Availability and active flags are strings, not booleans; getAvailable and getActive return
	 * the text unchanged.
	 */
	@SerializedName("isAvailable")
	private String isAvailable;
	@SerializedName("isActive")
	private String isActive;
	@SerializedName("isActiveMessage")
	private String isActiveMessage;
	/**
	 * StoreStatusMsg and StoreConfirmationTitle begin with a capital letter, and Gson matches keys
	 * by exact case.
	 */
	@SerializedName("StoreStatusMsg")
	private String storeStatusMsg;
	@SerializedName("title")
	private String title;
	@SerializedName("StoreConfirmationTitle")
	private String storeConfirmationTitle;
	@SerializedName("item")
	private String item;
	@SerializedName("phoneNumber")
	private String phoneNumber;
	/**
	 * City, state, zip code and country are flat strings kept beside the storeAddress object;
	 * nothing here keeps the two in step.
	 */
	@SerializedName("storeCity")
	private String storeCity;
	@SerializedName("storeState")
	private String storeState;
	@SerializedName("storeZipCode")
	private String storeZipCode;
	@SerializedName("storeCountry")
	private String storeCountry;
	@SerializedName("storeDirections")
	private String storeDirections;

	/**
	 * @return the storeName
	 */
	public String getStoreName() {
		return storeName;
	}

	/**
	 * @return the storeHours
	 */
	public String getStoreHours() {
		return storeHours;
	}

	/**
	 * @return the distance
	 */
	public String getDistance() {
		return distance;
	}

	/**
	 * @return the storeAddress
	 */
	public ActivateDeviceStoreAddress getStoreAddress() {
		return storeAddress;
	}

	/**
	 * @return the longitude
	 */
	public String getLongitude() {
		return longitude;
	}

	/**
	 * @return the latitude
	 */
	public String getLatitude() {
		return latitude;
	}

	/**
	 * @return the storeId
	 */
	public String getStoreId() {
		return storeId;
	}

	/**
	 * @return the isAvailable
	 */
	public String getAvailable() {
		return isAvailable;
	}

	/**
	 * @return the isActive
	 */
	public String getActive() {
		return isActive;
	}

	/**
	 * @return the isActiveMessage
	 */
	public String getActiveMessage() {
		return isActiveMessage;
	}

	/**
	 * @return the storeStatusMsg
	 */
	public String getStoreStatusMsg() {
		return storeStatusMsg;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the storeConfirmationTitle
	 */
	public String getStoreConfirmationTitle() {
		return storeConfirmationTitle;
	}

	/**
	 * @return the item
	 */
	public String getItem() {
		return item;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getStoreCity() {
		return storeCity;
	}

	public String getStoreState() {
		return storeState;
	}

	public String getStoreZipCode() {
		return storeZipCode;
	}

	public String getStoreCountry() {
		return storeCountry;
	}

	public String getStoreDirections() {
		return storeDirections;
	}

}
