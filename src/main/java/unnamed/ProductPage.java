package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A page of the accessory product details response (the main page and its page map entries),
 * with the agreement message of the upgrade terms page on top of the shop page fields.
 */
public class ProductPage extends PageInfo {

	@SerializedName("agreementMessage")
	private String agreementMessage;

	public String getAgreementMessage() {
		return agreementMessage;
	}

	/**
	 * The message text, read from "msg" or "message".
	 */
	public String getMessage() {
		return getMsg();
	}
}
