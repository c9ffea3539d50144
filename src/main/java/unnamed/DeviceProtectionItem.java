/*
 * Gson-mapped entry of a device protection list, as held by DeviceProtectionList. It carries ids,
 * display texts and string flags for one option, a boolean alert switch, an optional add-to-cart
 * alert page, tracking data and its own ButtonMap. Nothing is computed: each getter returns the
 * parsed field as is, and fields missing from the JSON stay null or false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMap;

import java.util.Map;

/**
 * Bean class for DeviceProtectionItem object.
 */
public class DeviceProtectionItem {

	@SerializedName("sfoId")
	private String sfoId;

	@SerializedName("sfoSkuId")
	private String sfoSkuId;

	/**
	 * Stored as text; Gson does not turn it into a boolean, so any check on its value happens in
	 * the caller.
	 */
	@SerializedName("defaultFlag")
	private String defaultFlag;

	/**
	 * Also a string flag, read as is from the JSON.
	 */
	@SerializedName("preSelected")
	private String preSelected;

	@SerializedName("introText")
	private String introText;

	@SerializedName("devProtDet")
	private String devProtDet;

	@SerializedName("curDevProtText")
	private String curDevProtText;

	/**
	 * A primitive boolean, so it stays false when the JSON lacks the key.
	 */
	@SerializedName("showTMPMDAlert")
	private boolean showTMPMDAlert;

	/**
	 * Nested alert page parsed as a ByodProtectionAlert; null when the item has none.
	 */
	@SerializedName("byodAddToCartDeviceProtectionAlert")
	private ByodProtectionAlert byodAddToCartDeviceProtectionAlert;

	/** The view action tracking. */
	@SerializedName("viewActionTracking")
	private Map<String, String> viewActionTracking;

	/**
	 * This item's own button map, separate from the one on the enclosing list response.
	 */
	@SerializedName("ButtonMap")
	private Map<String, ActionMap> buttonMap;

	/**
	 * @return the preSelected
	 */
	public String getPreSelected() {
		return preSelected;
	}

	/**
	 * @return the introText
	 */
	public String getIntroText() {
		return introText;
	}

	/**
	 * @return the sfoSkuId
	 */
	public String getSfoSkuId() {
		return sfoSkuId;
	}

	/**
	 * @return the devProtDet
	 */
	public String getDevProtDet() {
		return devProtDet;
	}

	/**
	 * @return the curDevProtText
	 */
	public String getCurDevProtText() {
		return curDevProtText;
	}

	/**
	 * @return the defaultFlag
	 */
	public String getDefaultFlag() {
		return defaultFlag;
	}

	/**
	 * @return the buttonMap
	 */
	public Map<String, ActionMap> getButtonMap() {
		return buttonMap;
	}

	/**
	 * @return the viewActionTracking
	 */
	public Map<String, String> getViewActionTracking() {
		return viewActionTracking;
	}

	/**
	 * @return the sfoId
	 */
	public String getSfoId() {
		return sfoId;
	}

	public boolean isShowTMPMDAlert() {
		return showTMPMDAlert;
	}

	public ByodProtectionAlert getByodAddToCartDeviceProtectionAlert() {
		return byodAddToCartDeviceProtectionAlert;
	}
}
