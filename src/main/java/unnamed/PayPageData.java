/*
 * Models a pay page read by Gson: its page type, a ButtonMap2 of actions, a heading, confirmation
 * messages for immediate and future payments, texts for card, Ach and gift card payment methods,
 * past-due and ptp messages, an animation value, a buyout flag and string analytics data. Only
 * getters exist, so the values stay fixed once parsed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class PayPageData {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("ButtonMap")
	private ButtonMap2 buttonMap;

	/**
	 * The JSON key screenHeading, not title, fills this field, so getTitle returns the screen
	 * heading.
	 */
	@SerializedName("screenHeading")
	private String title;

	@SerializedName("payConfirmMsg")
	private String payConfirmMsg;

	@SerializedName("useThisPayMsgCard")
	private String useThisPayMsgCard;

	@SerializedName("useThisPayMsgAch")
	private String useThisPayMsgAch;

	@SerializedName("useThisPayMsgGiftcard")
	private String useThisPayMsgGiftcard;

	@SerializedName("payConfirmFutureMsg")
	private String payConfirmFutureMsg;

	@SerializedName("pastDueErrorMessage")
	private String pastDueErrorMessage;

	@SerializedName("ptpMessage")
	private String ptpMessage;

	@SerializedName("handScrollAnimation")
	private String handScrollAnimation;

	/**
	 * This is a primitive, so it reads false whenever isBuyOutFlow is missing from the JSON.
	 */
	@SerializedName("isBuyOutFlow")
	private boolean isBuyOutFlow;

	@SerializedName("analyticsData")
	private HashMap<String, String> analyticsData;

	public String getPageType() {
		return pageType;
	}

	public ButtonMap2 getButtonMap() {
		return buttonMap;
	}

	public String getPayConfirmMsg(){
		return payConfirmMsg;
	}

	public String getTitle() {
		return title;
	}

	public String getUseThisPayMsgCard() {
		return useThisPayMsgCard;
	}

	public String getUseThisPayMsgAch() {
		return useThisPayMsgAch;
	}

	public String getUseThisPayMsgGiftcard() {
		return useThisPayMsgGiftcard;
	}

	public String getPayConfirmFutureMsg() {
		return payConfirmFutureMsg;
	}

	public String getPastDueErrorMessage() {
		return pastDueErrorMessage;
	}

	public String getPtpMessage() {
		return ptpMessage;
	}

	public String getHandScrollAnimation() {
		return handScrollAnimation;
	}

	public boolean isBuyOutFlow() {
		return isBuyOutFlow;
	}

	public HashMap<String, String> getAnalyticsData() {
		return analyticsData;
	}

}
