/*
 * Holds the add-card form description that Gson reads from JSON: labels and per-field validation
 * data for card number, CVC, ZIP, nickname and expiry, plus a button set, card logos and
 * encryption flags. Each field is filled from the key in its SerializedName, so keys absent from
 * the payload leave objects null and booleans false. The class only exposes the parsed values;
 * callers decide how to render and validate.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddCardForm {

	@SerializedName("pageType")
	private String pageType;

	/**
	 * The JSON key is capitalised "ButtonMap"; renaming the Java field is harmless, but changing
	 * this string stops the buttons from binding.
	 */
	@SerializedName("ButtonMap")
	private ButtonMap2 buttonMap;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("title")
	private String title;

	@SerializedName("memberDisclaimer")
	private String memberDisclaimer;

	@SerializedName("shouldEncrypt")
	private boolean shouldEncrypt;

	@SerializedName("expDateMap")
	private ExpirationField expDateMap;

	@SerializedName("zipCodeMap")
	private FormField2 zipCodeMap;

	@SerializedName("cvcMap")
	private FormField2 cvcMap;

	@SerializedName("cardNumberMap")
	private FormField2 cardNumberMap;

	@SerializedName("nickNameMap")
	private FormField2 nickNameMap;

	@SerializedName("saveToAccountMsg")
	private String saveToAccountMessage;

	@SerializedName("maxCardMsg")
	private String maxCardMessage;;

	@SerializedName("maxCardsSaved")
	private boolean maxCardsSaved;

	@SerializedName("encryptForOneTimePayment")
	private boolean encryptForOneTimePayment;

	/**
	 * Read from the snake_case key atm_dummy_cvc, unlike the camelCase keys around it.
	 */
	@SerializedName("atm_dummy_cvc")
	private String atmDummyCvc;

	/**
	 * Null, not an empty list, when the payload has no cardLogos key, so callers must check before
	 * iterating.
	 */
	@SerializedName("cardLogos")
	private List<String> cardLogos;
	
	@SerializedName("showLogosAboveCardNumber")
	private boolean showLogosAboveCardNumber;
	
	@SerializedName("message")
	private String message;

	public String getPageType() {
		return pageType;
	}

	public ButtonMap2 getButtonMap() {
		return buttonMap;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public FormField2 getZipCodeMap() {
		return zipCodeMap;
	}

	public FormField2 getCvcMap() {
		return cvcMap;
	}

	public ExpirationField getExpDateMap() {
		return expDateMap;
	}

	public FormField2 getNickNameMap() {
		return nickNameMap;
	}

	public FormField2 getCardNumberMap() {
		return cardNumberMap;
	}

	public String getSaveToAccountMessage() {
		return saveToAccountMessage;
	}

	public boolean isMaxCardsSaved() {
		return maxCardsSaved;
	}

	public String getMaxCardMessage() {
		return maxCardMessage;
	}

	public String getMemberDisclaimer() {
		return memberDisclaimer;
	}

	public boolean isShouldEncrypt() {
		return shouldEncrypt;
	}

	public boolean isEncryptForOneTimePayment() {
		return encryptForOneTimePayment;
	}

	public String getAtmDummyCvc() {
		return atmDummyCvc;
	}

	public List<String> getCardLogos() {
		return cardLogos;
	}

	public boolean isShowLogosAboveCardNumber() {
		return showLogosAboveCardNumber;
	}

}
