package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Card input patterns of the prepay add-card page: card number, security code, expiry and PIN.
 */
public class PrepayRegexInfo {

	@SerializedName("cardNumberRegex")
	private String cardNumberRegex;

	@SerializedName("cvvRegex")
	private String cvvRegex;

	@SerializedName("expiryRegex")
	private String expiryRegex;

	@SerializedName("pinRegex")
	private String pinRegex;

	public String getCardNumberRegex() {
		return cardNumberRegex;
	}

	public String getCvvRegex() {
		return cvvRegex;
	}

	public String getExpiryRegex() {
		return expiryRegex;
	}

	public String getPinRegex() {
		return pinRegex;
	}
}
