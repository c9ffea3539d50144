/*
 * Maps an upgrade page read by Gson, with messages, tab and link lists, a device image, a button
 * map and a list of device cards. It also carries a device-state block with a title, payment
 * texts, a bar-graph value and an integer indicator percentage, plus an eligibility flag. Getters
 * return stored values only; no equality is defined, so instances compare by identity.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpgradeDetails
{

	@SerializedName("pageType")
	private String pageType;
	@SerializedName("title")
	private String title;
	@SerializedName("presentationStyle")
	private String presentationStyle;
	@SerializedName("message")
	private String message;
	@SerializedName("message2")
	private String message2;
	@SerializedName("message2Color")
	private String message2Color;
	@SerializedName("fmiMessage")
	private String fmiMessage;
	@SerializedName("tab")
	private List<NavigationLink2> tab;
	@SerializedName("deviceImage")
	private DeviceInfo11 deviceImage;
	@SerializedName("screenHeading")
	private String screenHeading;
	/**
	 * Read from the capitalised "Links" key; null when absent, with no default list.
	 */
	@SerializedName("Links")
	private List<NavigationLink2> links;
	@SerializedName("ButtonMap")
	private ButtonMap5 buttonMap;
	/**
	 * A primitive int, so it is 0 when the key is missing, unlike the string-typed bar-graph
	 * percentage below, which stays null.
	 */
	@Expose
	@SerializedName("upgradeIndicatorPercentage")
	private int upgradeIndicatorPercentage;
	@Expose
	@SerializedName("dvcStateTitle")
	private String dvcStateTitle;
	@Expose
	@SerializedName("dvcStatePaymentProgress")
	private String dvcStatePaymentProgress;
	@Expose
	@SerializedName("dvcStateUpgradePayment")
	private String dvcStateUpgradePayment;
	@Expose
	@SerializedName("dvcStateBarGraphPercentage")
	private String dvcStateBarGraphPercentage;
	/**
	 * Filled from either "cards" or "Cards", so both spellings reach getCards.
	 */
	@SerializedName(value = "cards", alternate = "Cards")
	private List<DeviceCard> cards;
	/**
	 * False when the key is absent.
	 */
	@SerializedName("upgradeEligibilityStatusTracker")
	private boolean upgradeEligibilityStatusTracker;

	public int getUpgradeIndicatorPercentage()
	{
		return upgradeIndicatorPercentage;
	}

	public String getDvcStateTitle()
	{
		return dvcStateTitle;
	}

	public String getDvcStatePaymentProgress()
	{
		return dvcStatePaymentProgress;
	}

	public String getDvcStateUpgradePayment()
	{
		return dvcStateUpgradePayment;
	}

	public String getDvcStateBarGraphPercentage()
	{
		return dvcStateBarGraphPercentage;
	}

	public String getPageType()
	{
		return pageType;
	}

	public ButtonMap5 getButtonMap()
	{
		return buttonMap;
	}

	public String getMessage()
	{
		return message;
	}

	public String getTitle()
	{
		return title;
	}

	public String getPresentationStyle()
	{
		return presentationStyle;
	}

	public List<NavigationLink2> getTab()
	{
		return tab;
	}

	public DeviceInfo11 getDeviceImage()
	{
		return deviceImage;
	}

	public String getScreenHeading()
	{
		return screenHeading;
	}

	public List<NavigationLink2> getLinks()
	{
		return links;
	}

	public String getMessage2Color()
	{
		return message2Color;
	}

	public String getMessage2()
	{
		return message2;
	}

	public List<DeviceCard> getCards()
	{
		return cards;
	}

	public boolean getUpgradeEligibilityStatusTracker()
	{
		return upgradeEligibilityStatusTracker;
	}

	public String getFmiMessage() {
		return fmiMessage;
	}
}
