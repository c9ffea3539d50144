/*
 * Adds the fields of a Wi-Fi sharing page to PageData: the share message, network name and its
 * label, two password strings, show and hide labels, the validation error text, per-band details
 * and switch details. Every member is a plain accessor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.routermanagement.models.WifiBandDetails;

import java.util.List;

public class WifiSharePage extends PageData{

	@SerializedName("shareMessage")
	private String shareMessage;

	@SerializedName("passwordLabel")
	private String passwordLabel;

	@SerializedName("networkName")
	private String networkName;

	@SerializedName("networkNameLabel")
	private String networkNameLabel;

	/**
	 * password and actualPassword come from separate JSON keys, and nothing in this class relates
	 * the two values.
	 */
	@SerializedName("password")
	private String password;

	@SerializedName("showLabel")
	private String showLabel;

	@SerializedName("hideLabel")
	private String hideLabel;

	@SerializedName("passwordValidationErrorMsg")
	private String passwordValidationErrorMsg;

	/**
	 * A primitive with no initializer, so it stays false when the JSON has no enableShow key.
	 */
	@SerializedName("enableShow")
	private boolean enableShow;
	
	/**
	 * Stays null when the wifiBandDetails key is absent, so callers must check it before
	 * iterating.
	 */
	@SerializedName("wifiBandDetails")
	private List<WifiBandDetails> wifiBandDetails;

	@SerializedName("actualPassword")
	private String actualPassword;

	@SerializedName("switchDetails")
	private WifiStatusMessage switchDetails;

	public List<WifiBandDetails> getWifiBandDetails() {
		return wifiBandDetails;
	}

	public String getNetworkNameLabel() {
		return networkNameLabel;
	}

	public String getNetworkName() {
		return networkName;
	}

	public String getShowLabel() {
		return showLabel;
	}

	public String getPasswordLabel() {
		return passwordLabel;
	}

	public String getPassword() {
		return password;
	}

	public String getHideLabel() {
		return hideLabel;
	}

	public String getPasswordValidationErrorMsg() {
		return passwordValidationErrorMsg;
	}

	public WifiStatusMessage getSwitchDetails() {
		return switchDetails;
	}

	public boolean isEnableShow() {
		return enableShow;
	}

	public String getShareMessage() {
		return shareMessage;
	}

	public String getActualPassword() {
		return actualPassword;
	}
	
}
