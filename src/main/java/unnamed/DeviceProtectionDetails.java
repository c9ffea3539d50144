/*
 * Device protection page read by Gson: the CommonPage fields plus multi-device protection text, an
 * agreement message, discount text and a footer, all kept as plain strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceProtectionDetails extends CommonPage {

	@SerializedName("multiDeviceProtection")
	private String multiDeviceProtection;

	/**
	 * Gson accepts any of four keys for this field; when several appear in one object, the last
	 * one read sets the value.
	 */
	@SerializedName(value = "agreementMessage", alternate = {"PromosOfferHTML", "appleOfferText", "agreementHTML"})
	private String agreementMessage;

	@SerializedName("militaryDiscountText")
	private String militaryDiscountText;

	@SerializedName("footer")
	private String footer;

	public String getMultiDeviceProtection() {
		return multiDeviceProtection;
	}

	public String getMilitaryDiscountText() {
		return militaryDiscountText;
	}

	public String getAgreementMessage() {
		return agreementMessage;
	}

	public String getFooter() {
		return footer;
	}
}
