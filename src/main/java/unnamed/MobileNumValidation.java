package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Model object for loading ForgotPwd mobilenum validation.
 */

public class MobileNumValidation {

	/**
	 * Package-private field. The capitalised key must match exactly.
	 */
	@Expose
	@SerializedName("ResponseInfo")
	ResponseInfo responseInfo;

	/**
	 * @return the responseInfo
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

}
