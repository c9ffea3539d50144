/*
 * Gson binds each field to the JSON key named in its @SerializedName, and the class exposes only
 * getters. The nested CardButtonMap and Cardinal3DSecure take the ButtonMap and cardinal3DSecure
 * objects. Absent object keys read as null, while the primitive flags cardScanning, shouldEncrypt,
 * enabled and isProduction read as false.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * "Page" of the prepay add-card response (AddCreditCardAssembler builds the view model from it):
 * heading and texts, the name, zip and security code fields, the expiration date, the scan
 * labels, the buttons, the card patterns, and the optional kount and 3-D Secure blocks.
 */
public class AddCreditCardPage {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("title")
	private String title;

	@SerializedName("message")
	private String message;

	/**
	 * The ButtonMap key is capitalized, unlike the other keys of this page; a lower-case buttonMap
	 * in the JSON would not bind.
	 */
	@SerializedName("ButtonMap")
	private CardButtonMap buttonMap;

	/**
	 * Each form field is a FormFieldModel2 object. secondaryNameField binds from its own key and
	 * is null when the response sends only nameField.
	 */
	@SerializedName("nameField")
	private FormFieldModel2 nameField;

	@SerializedName("secondaryNameField")
	private FormFieldModel2 secondaryNameField;

	@SerializedName("zipField")
	private FormFieldModel2 zipField;

	@SerializedName("cvvField")
	private FormFieldModel2 cvvField;

	/**
	 * The expiration date is a nested ExpirationDateInfo object, not a date string.
	 */
	@SerializedName("expirationDate")
	private ExpirationDateInfo expirationDate;

	@SerializedName("cardScanning")
	private boolean cardScanning;

	@SerializedName("scanLabel")
	private String scanLabel;

	@SerializedName("manualLabel")
	private String manualLabel;

	@SerializedName("kount")
	private KountData kount;

	@SerializedName("cardinal3DSecure")
	private Cardinal3DSecure cardinal3DSecure;

	/**
	 * Free-form string attributes. The map is returned as Gson built it, so any caller that
	 * changes it changes it for every other reader.
	 */
	@SerializedName("attributes")
	private Map<String, String> attributes;

	@SerializedName("token")
	private String token;

	@SerializedName("cardRegex")
	private PrepayRegexInfo cardRegex;

	@SerializedName("shouldEncrypt")
	private boolean shouldEncrypt;

	@SerializedName("enabled")
	private boolean enabled;

	/**
	 * This reads pageTrackingData, or analyticsData when that is the key present; if both appear,
	 * Gson keeps the value of the one read last.
	 */
	@SerializedName(value = "pageTrackingData", alternate = "analyticsData")
	private Map<String, String> analyticsData;

	public String getPageType() {
		return pageType;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public CardButtonMap getButtonMap() {
		return buttonMap;
	}

	public FormFieldModel2 getNameField() {
		return nameField;
	}

	public FormFieldModel2 getSecondaryNameField() {
		return secondaryNameField;
	}

	public FormFieldModel2 getZipField() {
		return zipField;
	}

	public FormFieldModel2 getCvvField() {
		return cvvField;
	}

	public ExpirationDateInfo getExpirationDate() {
		return expirationDate;
	}

	public boolean isCardScanning() {
		return cardScanning;
	}

	public String getScanLabel() {
		return scanLabel;
	}

	public String getManualLabel() {
		return manualLabel;
	}

	public KountData getKount() {
		return kount;
	}

	public Cardinal3DSecure getCardinal3DSecure() {
		return cardinal3DSecure;
	}

	public Map<String, String> getAttributes() {
		return attributes;
	}

	public String getToken() {
		return token;
	}

	public PrepayRegexInfo getCardRegex() {
		return cardRegex;
	}

	public boolean isShouldEncrypt() {
		return shouldEncrypt;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	/**
	 * Buttons of the add-card and scan pages: add (primary), cancel (secondary) and an optional
	 * further action.
	 */
	public static class CardButtonMap {

		/**
		 * The keys are capitalized as PrimaryButton, SecondaryButton and Action; any of the three
		 * may be absent, and then it reads as null.
		 */
		@SerializedName("PrimaryButton")
		private ButtonAction primaryButton;

		@SerializedName("SecondaryButton")
		private ButtonAction secondaryButton;

		@SerializedName("Action")
		private ButtonAction action;

		public ButtonAction getPrimaryButton() {
			return primaryButton;
		}

		public ButtonAction getSecondaryButton() {
			return secondaryButton;
		}

		public ButtonAction getAction() {
			return action;
		}
	}

	/**
	 * The 3-D Secure block: token, server URL, payload and transaction id, the card number
	 * detection settings, the environment and the warning codes.
	 */
	public static class Cardinal3DSecure {

		@SerializedName("JWToken")
		private String jwToken;

		/**
		 * acsUrl, payLoad and transId are strings kept as received; this class neither checks nor
		 * decodes them.
		 */
		@SerializedName("acsUrl")
		private String acsUrl;

		@SerializedName("payLoad")
		private String payLoad;

		@SerializedName("transId")
		private String transId;

		/**
		 * binProcessEventEnabled, binDetection and binProcessEventMaxTimeout are strings rather
		 * than a boolean or a number, so callers must parse them; a JSON number still binds, since
		 * Gson turns it into a String.
		 */
		@SerializedName("binProcessEventEnabled")
		private String binProcessEventEnabled;

		@SerializedName("binDetection")
		private String binDetection;

		@SerializedName("binProcessEventMaxTimeout")
		private String binProcessEventMaxTimeout;

		@SerializedName("isProduction")
		private boolean isProduction;

		/**
		 * The warning code strings are null when the key is absent and are returned as
		 * deserialized.
		 */
		@SerializedName("warningCodes")
		private List<String> warningCodes;

		public String getJWToken() {
			return jwToken;
		}

		public String getAcsUrl() {
			return acsUrl;
		}

		public String getPayLoad() {
			return payLoad;
		}

		public String getTransId() {
			return transId;
		}

		public String getBinProcessEventEnabled() {
			return binProcessEventEnabled;
		}

		public String getBinDetection() {
			return binDetection;
		}

		public String getBinProcessEventMaxTimeout() {
			return binProcessEventMaxTimeout;
		}

		public boolean isProduction() {
			return isProduction;
		}

		public List<String> getWarningCodes() {
			return warningCodes;
		}
	}
}
