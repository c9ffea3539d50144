package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Security profile answer: the page to change how long sign-in stays valid.
 */
public class SecurityProfileResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ChangeDurationPage changeDurationPage;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ChangeDurationPage getChangeDurationPage() {
		return changeDurationPage;
	}
}
