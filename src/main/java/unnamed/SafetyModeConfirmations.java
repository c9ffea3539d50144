/*
 * Groups the confirmation dialogs that Gson reads for turning safety mode on, off and back on,
 * along with a push-disabled popup, a ButtonMapPage2 and help-intercept data. Each field stays
 * null when its key is missing from the JSON. Equality and hash code both cover all six fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class SafetyModeConfirmations.
 */
public class SafetyModeConfirmations {

	/**
	 * The three SM confirmations share the ClearSpotConfirmation type and differ only by their
	 * JSON key.
	 */
	@SerializedName("enableSMConfirm")
	private ClearSpotConfirmation enableSMConfirm;

	@SerializedName("disableSMConfirm")
	private ClearSpotConfirmation disableSMConfirm;

	@SerializedName("reenableSMConfirm")
	private ClearSpotConfirmation reenableSMConfirm;

	@SerializedName("clearSpotPushDisabledPopup")
	private ClearSpotConfirmation clearSpotPushDisabledPopup;

	/**
	 * Read from the lowercase key "clearSpotMyData" as a ButtonMapPage2; DataHubPayload reads the
	 * capitalized "ClearSpotMyData" as MyDataDetails, so the two keys are separate.
	 */
	@SerializedName("clearSpotMyData")
	private ButtonMapPage2 clearSpotMyData;

	@SerializedName("helpInterceptData")
	private HelpInterceptInfo helpInterceptData;

	/**
	 * Gets the enable SM confirm.
	 *
	 * @return the enableSMConfirm
	 */
	public ClearSpotConfirmation getEnableSMConfirm() {
		return enableSMConfirm;
	}

	/**
	 * Gets the disable SM confirm.
	 *
	 * @return the disableSMConfirm
	 */
	public ClearSpotConfirmation getDisableSMConfirm() {
		return disableSMConfirm;
	}

	/**
	 * Gets the reenable SM confirm.
	 *
	 * @return the reenableSMConfirm
	 */
	public ClearSpotConfirmation getReenableSMConfirm() {
		return reenableSMConfirm;
	}

	/**
	 * @return the clearSpotMyData
	 */
	public ButtonMapPage2 getClearSpotMyData() {
		return clearSpotMyData;
	}

	/**
	 * @return the helpInterceptData
	 */
	public HelpInterceptInfo getHelpInterceptData() {
		return helpInterceptData;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		SafetyModeConfirmations that = (SafetyModeConfirmations) obj;

		return new EqualsBuilder().append(enableSMConfirm, that.enableSMConfirm)
				.append(disableSMConfirm, that.disableSMConfirm).append(reenableSMConfirm, that.reenableSMConfirm)
				.append(clearSpotPushDisabledPopup, that.clearSpotPushDisabledPopup)
				.append(clearSpotMyData, that.clearSpotMyData).append(helpInterceptData, that.helpInterceptData)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same six fields as equals with seeds 17 and 37; if all six are null, the result
		// is 17 times 37 to the sixth power, wrapped to a 32-bit int.
		return new HashCodeBuilder(17, 37).append(enableSMConfirm).append(disableSMConfirm).append(reenableSMConfirm)
				.append(clearSpotPushDisabledPopup).append(clearSpotMyData).append(helpInterceptData).toHashCode();
	}
}
