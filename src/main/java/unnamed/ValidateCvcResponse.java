package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound validate card code response: the response info and the card details page. Each
 * getter returns null when its key is absent.
 */
public class ValidateCvcResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private CardDetailsPage cardDetailsPage;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public CardDetailsPage getCardDetailsPage() {
		return cardDetailsPage;
	}

}
