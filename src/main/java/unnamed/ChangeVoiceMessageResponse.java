package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Change voice message answer: the page, read as a confirm-password page, and the response info.
 */
public class ChangeVoiceMessageResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ConfirmPasswordPage page;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ConfirmPasswordPage getPage() {
		return page;
	}
}
