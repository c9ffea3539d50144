package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

/**
 * This class serves as a model for a section of the data hub overview.
 * 
 */
public class DataSection {

	@SerializedName("planName")
	private String planName;

	@SerializedName("sectionTitle")
	private String sectionTitle;

	/**
	 * Here a JSON boolean, unlike DataUsageSummary2, which reads the same key as a "yes" string.
	 */
	@SerializedName("currentlyInUse")
	private boolean currentlyInUse;

	@SerializedName("dataUsed")
	private String dataUsed;

	@SerializedName("mdn")
	private String mdn;

	@SerializedName("links")
	private List<UsageMeter> links;

	@SerializedName("sectionMessage")
	private String sectionMessage;

	/**
	 * The values carry extra parameters, unlike the plain ButtonAction maps in the other models.
	 */
	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonActionMap;

	/**
	 * Filled from either "unlimited" or "isUnlimitedPlan". If neither is present it stays false.
	 */
	@SerializedName(value = "unlimited", alternate = { "isUnlimitedPlan" })
	private boolean isUnlimited;

	/**
	 * Filled from either "hex" or "isHex". An absent key leaves false.
	 */
	@SerializedName(value = "hex", alternate = { "isHex" })
	private boolean isHex;

	@SerializedName("is5GMod")
	private boolean is5GMod;

	/**
	 * Gson keeps this initializer because the class has an implicit no-arg constructor. A missing
	 * key shows the wheel; only an explicit false hides it.
	 */
	@SerializedName("showDataWheel")
	private boolean showDataWheel = true;

	/**
	 * Gets the mdn.
	 * 
	 * @return the mdn
	 */
	public String getMdn() {
		return mdn;
	}

	/**
	 * Gets the section title.
	 * 
	 * @return the section title
	 */
	public String getSectionTitle() {
		return sectionTitle;
	}

	/**
	 * Gets the plan name.
	 * 
	 * @return the plan name
	 */
	public String getPlanName() {
		return planName;
	}

	/**
	 * Gets the data used.
	 * 
	 * @return the data used
	 */
	public String getDataUsed() {
		return dataUsed;
	}

	/**
	 * Gets the links.
	 * 
	 * @return the links
	 */
	public List<UsageMeter> getLinks() {
		return links;
	}

	/**
	 * Gets the section message.
	 * 
	 * @return the section message
	 */
	public String getSectionMessage() {
		return sectionMessage;
	}

	/**
	 * Gets the button action map.
	 * 
	 * @return the button action map
	 */
	public Map<String, ButtonActionWithExtraParams> getButtonActionMap() {
		return buttonActionMap;
	}

	/**
	 * Checks if is currently in use.
	 * 
	 * @return true, if is currently in use
	 */
	public boolean isCurrentlyInUse() {
		return currentlyInUse;
	}

	/**
	 * @return the isHex
	 */
	public boolean isHex() {
		return isHex;
	}

	/**
	 * Checks if is unlimited.
	 * 
	 * @return true, if is unlimited
	 */
	public boolean isUnlimited() {
		return isUnlimited;
	}

	/**
	 * @return the is5GMod
	 */
	public boolean is5GMod() {
		return is5GMod;
	}

	/**
	 * @return the showDataWheel
	 */
	public boolean isShowDataWheel() {
		return showDataWheel;
	}

}
