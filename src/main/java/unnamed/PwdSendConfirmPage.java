package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model object for password send confirmation page.
 */
public class PwdSendConfirmPage extends ImageTabPage {

	/**
	 * Inherits all of ImageTabPage's fields. A field here that reuses one of their JSON keys makes
	 * Gson reject the class.
	 */
	@Expose
	@SerializedName("pwdSendConfirmInfo")
	private String pwdSendConfirmInfo;

	/**
	 * Gets the pwdSendConfirmInfo.
	 * 
	 * @return the pwdSendConfirmInfo
	 */
	public String getPwdSendConfirmInfo() {
		return pwdSendConfirmInfo;
	}

}
