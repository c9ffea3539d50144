/*
 * Gson model of a payment page that takes a card number and PIN, with a due amount, message, image
 * and heading. Card number and PIN each carry a label and a nested error object; dueAmount is kept
 * as a String exactly as sent, so no numeric parsing happens here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentPage {
	/**
	 * Key pageType, exposed through getType.
	 */
	@SerializedName("pageType")
	private String type;

	@SerializedName("ButtonMap")
	private ButtonMap2 buttonMap;

	@SerializedName("cardNumberMap")
	private CardNumberField cardNumberMap;

	@SerializedName("pinMap")
	private PinField pinMap;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("shouldEncrypt")
	private boolean shouldEncrypt;

	@SerializedName("title")
	private String title;

	@SerializedName("imageName")
	private String imageName;

	@SerializedName("message")
	private String message;

	@SerializedName("dueAmount")
	private String dueAmount;

	public String getMessage() {
		return message;
	}

	public String getDueAmount() {
		return dueAmount;
	}

	public String getType() {
		return type;
	}

	public ButtonMap2 getButtonMap() {
		return buttonMap;
	}

	public String getTitle() {
		return title;
	}

	public String getImageName() {
		return imageName;
	}

	public CardNumberField getCardNumberMap() {
		return cardNumberMap;
	}

	public boolean isShouldEncrypt() {
		return shouldEncrypt;
	}

	public PinField getPinMap() {
		return pinMap;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

}
