package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Manage address answer: the address page and, when the server wants the change confirmed, the
 * confirmation pop-up with its buttons.
 */
public class ManageAddressResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private AddressPage addressPage;

	@SerializedName("PageMap")
	private ConfirmInfo confirmInfo;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public AddressPage getAddressPage() {
		return addressPage;
	}

	public ConfirmInfo getConfirmInfo() {
		return confirmInfo;
	}

	/**
	 * The confirmation pop-up shown before an address change is sent.
	 */
	public static class ConfirmInfo {

		@SerializedName("confirmButtons")
		private ClearSpotConfirmation confirmButtons;

		public ClearSpotConfirmation getConfirmButtons() {
			return confirmButtons;
		}
	}
}
