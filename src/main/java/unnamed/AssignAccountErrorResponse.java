package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.core.net.tos.error.ErrorBasePage;
import com.google.gson.annotations.SerializedName;

/**
 * Error answer of the assign account manager flow: the error page and the response info.
 */
public class AssignAccountErrorResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ErrorBasePage errorBasePage;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ErrorBasePage getErrorBasePage() {
		return errorBasePage;
	}
}
