/*
 * Describes one device from JSON: name, model, image URL, mdn, its IntlLandingV2Link plan list and
 * two text messages, with each getter returning the parsed value directly.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceInfo12 {

	@Expose
	@SerializedName("deviceName")
	private String deviceName;
	/**
	 * The JSON key is deviceModel, while the field and getter use model.
	 */
	@Expose
	@SerializedName("deviceModel")
	private String model;
	@Expose
	@SerializedName("imageURL")
	private String imageURL;
	@Expose
	@SerializedName("mdn")
	private String mdn;
	/**
	 * The null initializer changes nothing, since a reference field starts null anyway; a missing
	 * key leaves it null.
	 */
	@Expose
	@SerializedName("intlVerizonPlans")
	private List<IntlLandingV2Link> intlPlans = null;
	@Expose
	@SerializedName("plansIncludedText")
	private String plansIncludedText;
	@Expose
	@SerializedName("infoMsg")
	private String infoMsg;

	/**
	 * @return The deviceName
	 */
	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * @return The imageURL
	 */
	public String getImageURL() {
		return imageURL;
	}

	/**
	 * @return The intlPlans
	 */
	public List<IntlLandingV2Link> getIntlPlans() {
		return intlPlans;
	}

	public String getMdn() {
		return mdn;
	}

	public String getModel() {
		return model;
	}

	public String getPlansIncludedText() {
		return plansIncludedText;
	}

	public String getInfoMsg() {
		return infoMsg;
	}
}
