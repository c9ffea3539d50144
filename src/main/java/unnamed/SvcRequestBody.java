/*
 * Request body placed in ServiceBody under svcReq; it carries auth info, which wraps the device
 * info, under authInfo and a string under mdn.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SvcRequestBody {
	@Expose
	@SerializedName("authInfo")
	private AuthInfo3 authInfo;

	@Expose
	@SerializedName("mdn")
	private String mdn;


	public void setAuthInfo(AuthInfo3 auth) {
		this.authInfo = auth;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

}
