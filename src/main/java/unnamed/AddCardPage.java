/*
 * Gson model of an add-card page that uses the same JSON keys as AddCardForm but binds the fields
 * to TextField, ExpirationDate and CardButtons, and adds an autopay checkbox. It has no message,
 * disclaimer or max-card text, so payloads carrying those keys are parsed without them. Missing
 * keys leave references null and the boolean flags false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddCardPage {
	@SerializedName("pageType")
	private String pageType;

	/**
	 * Binds to CardButtons, which adds a ScanButton next to the primary and secondary buttons.
	 */
	@SerializedName("ButtonMap")
	private CardButtons buttonMap;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("title")
	private String title;

	@SerializedName("shouldEncrypt")
	private boolean shouldEncrypt;

	@SerializedName("expDateMap")
	private ExpirationDate expDateMap;

	@SerializedName("zipCodeMap")
	private TextField zipCodeMap;

	@SerializedName("cvcMap")
	private TextField cvcMap;

	@SerializedName("cardNumberMap")
	private TextField cardNumberMap;

	@SerializedName("nickNameMap")
	private TextField nickNameMap;

	/**
	 * Parsed from the autopayStatusMap object, whose checkbox flag and checked and unchecked image
	 * names are read through AutopayCheckBox.
	 */
	@SerializedName("autopayStatusMap")
	private AutopayCheckBox autopayStatusMap;

	@SerializedName("maxCardsSaved")
	private boolean maxCardsSaved;

	@SerializedName("encryptForOneTimePayment")
	private boolean encryptForOneTimePayment;

	/**
	 * Null, not empty, when the key is absent.
	 */
	@SerializedName("cardLogos")
	private List<String> cardLogos;
	
	@SerializedName("showLogosAboveCardNumber")
	private boolean showLogosAboveCardNumber;

	public String getPageType() {
		return pageType;
	}

	public CardButtons getButtonMap() {
		return buttonMap;
	}

	public TextField getCardNumberMap() {
		return cardNumberMap;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public AutopayCheckBox getAutopayStatusMap() {
		return autopayStatusMap;
	}

	public String getTitle() {
		return title;
	}

	public TextField getCvcMap() {
		return cvcMap;
	}

	public TextField getZipCodeMap() {
		return zipCodeMap;
	}

	public TextField getNickNameMap() {
		return nickNameMap;
	}

	public ExpirationDate getExpDateMap() {
		return expDateMap;
	}

	public boolean isMaxCardsSaved() {
		return maxCardsSaved;
	}

	public boolean isShouldEncrypt() {
		return shouldEncrypt;
	}

	public boolean isEncryptForOneTimePayment() {
		return encryptForOneTimePayment;
	}

	public List<String> getCardLogos() {
		return cardLogos;
	}

	public boolean isShowLogosAboveCardNumber() {
		return showLogosAboveCardNumber;
	}

}
