/*
 * Groups the button actions that Gson reads from a JSON object whose keys are capitalized button
 * names such as PrimaryButton and CloseButton. Any key missing from the JSON leaves its field
 * null, so every getter may return null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionExtraParamsBill;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ButtonMap2 {
	@SerializedName("PrimaryButton")
	private ButtonActionExtraParamsBill primaryButton;

	/**
	 * Parsed as the richer ButtonActionWithExtraParams, but its getter returns it as plain
	 * ButtonAction, so callers that need the extra parameters must cast.
	 */
	@SerializedName("SecondaryButton")
	private ButtonActionWithExtraParams secondaryButton;

	@SerializedName("PtpButton")
	private ButtonAction ptpButton;

	@SerializedName("ScanButton")
	private ButtonAction scanButton;

	@SerializedName("PtpEligibilityButton")
	private ButtonAction ptpEligibilityButton;
	
	@SerializedName("CloseButton")
	private ButtonAction closeButton;

	@SerializedName("SecurityCodeInfoLink")
	private ButtonAction securityCodeInfoLink;

	public ButtonAction getSecurityCodeInfoLink() {
		return securityCodeInfoLink;
	}

	public ButtonActionExtraParamsBill getPrimaryButton() {
		return primaryButton;
	}

	public ButtonAction getSecondaryButton() {
		return secondaryButton;
	}

	public ButtonAction getPtpButton() {
		return ptpButton;
	}

	public ButtonAction getScanButton() {
		return scanButton;
	}

	public ButtonAction getPtpEligibilityButton() {
		return ptpEligibilityButton;
	}

	public ButtonAction getCloseButton() {
		return closeButton;
	}
}
