/*
 * Carries one device's display data as Gson reads it: names, image, line status, progress bar
 * labels and colours, percentages, buttons and links, plus boolean flags such as hideButton,
 * blurDevice and disableAction. Getters hand each field back unchanged, so percentages stay
 * strings. equals and hashCode compare only a chosen subset of the fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class DeviceSummary2  {

	/**
	 * Any of deviceName, branchNickName or nickName fills this field; when more than one is
	 * present, Gson keeps the one it reads last.
	 */
	@SerializedName(value = "deviceName", alternate = { "branchNickName", "nickName" })
	private String deviceName;

	@SerializedName("dvsMessage")
	private String dvsMessage;

	@SerializedName(value = "imagePath", alternate = { "imageURL" })
	@Expose
	private String imagePath;

	@SerializedName("progressBarLeftLabel")
	private String progressBarLeftLabel;

	@SerializedName("progressBarMiddleLabel")
	private String progressBarMiddleLabel;

	@SerializedName("progressBarRightLabel")
	private String progressBarRightLabel;

	/**
	 * This is kept as a string, so any numeric use needs parsing by the caller, which must handle
	 * null or non-numeric text.
	 */
	@SerializedName("paidPercentage")
	private String paidPercentage;

	@SerializedName("upgradePercentage")
	private String upgradePercentage;

	@SerializedName("lineStatus")
	private String lineStatus;

	/**
	 * deviceNickName is a separate key from the deviceName aliases, so nickName in the JSON fills
	 * deviceName and not this field.
	 */
	@Expose
	@SerializedName("deviceNickName")
	private String deviceNickName;

	@Expose
	@SerializedName("mdn")
	private String mdn;

	@SerializedName(value = "ButtonMap", alternate = { "buttonMap" })
	private ButtonSet2 buttonMap;
	@SerializedName("deviceModel")
	private String deviceModel;
	@Expose
	@SerializedName("productName")
	private String productName;

	@SerializedName("accountType")
	private String accountType;

	@SerializedName("status")
	private String status;

	@SerializedName("Links")
	private List<ButtonActionWithExtraParams> links;

	/**
	 * Boolean flags default to false when their key is missing from the JSON.
	 */
	@SerializedName("displayNickName")
	private boolean displayNickName;

	/**
	 * isAAL is a string, not a boolean, so getIsAAL returns whatever text the JSON held, or null.
	 */
	@Expose
	@SerializedName("isAAL")

	private String isAAL;

	@SerializedName("hideButton")
	private boolean hideButton;

	@SerializedName("militaryLineMessage")
	private String militaryLineMessage;

	@SerializedName("militaryLineImageURL")
	private String militaryLineImageUrl;

	@SerializedName("iwvCustomerAlert")
	private String iwvCustomerAlert;

	@SerializedName("blurDevice")
	private boolean blurDevice;

	@SerializedName("progressBarTopLeftSubtitleLabel")
	private String progressBarTopLeftSubtitleLabel;

	/**
	 * Returns the disableAction flag, which defaults to false and is one of the fields that equals
	 * and hashCode compare.
	 */
	public boolean isDisableAction() {
		return disableAction;
	}

	@SerializedName("deviceInfoText")
	private String deviceInfoText;

	@SerializedName("progressBarFillColor")
	private String progressBarFillColor;

	@SerializedName("deviceLine")
	private String deviceLine;

	@SerializedName("deviceStatusColor")
	private String deviceStatusColor;

	@SerializedName("dvsPaymentInfo")
	private String dvsPaymentInfo;

	@SerializedName("disableAction")
	private boolean disableAction;

	@SerializedName("branchMtn")
	private String branchMtn;

	/**
	 * The initializer keeps this true when the key is absent, because Gson builds the object
	 * through the implicit no-argument constructor. Only an explicit false turns it off. For
	 * example, {} gives true and {"showProgressBar":false} gives false.
	 */
	@SerializedName("showProgressBar")
	private boolean showProgressBar = true;

	public String getBranchMtn() {
		return branchMtn;
	}

	public boolean isHideButton() {
		return hideButton;
	}

	public boolean isBlurDevice() {
		return blurDevice;
	}

	public String getDeviceNickName() {
		return deviceNickName;
	}

	public String getMdn() {
		return mdn;
	}

	public String getProductName() {
		return productName;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getIsAAL() {
		return isAAL;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	public String getLineStatus() {
		return lineStatus;
	}

	public String getDvsMessage() {
		return dvsMessage;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getProgressBarLeftLabel() {
		return progressBarLeftLabel;
	}

	public String getProgressBarMiddleLabel() {
		return progressBarMiddleLabel;
	}

	public String getProgressBarRightLabel() {
		return progressBarRightLabel;
	}

	public String getPaidPercentage() {
		return paidPercentage;
	}

	public String getUpgradePercentage() {
		return upgradePercentage;
	}

	public ButtonSet2 getButtonMap() {
		return buttonMap;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public boolean isShowProgressBar() {
		return showProgressBar;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Hashes eighteen fields, all of which equals also compares; displayNickName and hideButton
	 * are compared but not hashed, which still keeps equal objects on equal hashes.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(deviceNickName).append(mdn).append(productName).append(imagePath)
				.append(lineStatus).append(dvsMessage).append(deviceName).append(progressBarLeftLabel)
				.append(progressBarMiddleLabel).append(progressBarRightLabel).append(paidPercentage)
				.append(upgradePercentage).append(buttonMap)
				.append(deviceModel).append(showProgressBar).append(accountType).append(status).append((disableAction))
				.toHashCode();
	}

	public String getMilitaryLineMessage() {
		return militaryLineMessage;
	}

	public String getMilitaryLineImageUrl() {
		return militaryLineImageUrl;
	}

	/**
	 * Compares twenty fields. links, isAAL, both military line fields, iwvCustomerAlert,
	 * blurDevice, branchMtn, the fill and status colours, deviceLine, deviceInfoText,
	 * dvsPaymentInfo and progressBarTopLeftSubtitleLabel play no part, so two summaries differing
	 * only there are equal.
	 */
	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		// instanceof rejects null and lets a subclass instance compare equal.
		if (!(other instanceof DeviceSummary2))
			return false;
		final DeviceSummary2 rhs = (DeviceSummary2) other;
		return new EqualsBuilder().append(deviceNickName, rhs.deviceNickName).append(mdn, rhs.mdn)
				.append(productName, rhs.productName).append(imagePath, rhs.imagePath).append(lineStatus, rhs.lineStatus)
				.append(dvsMessage, rhs.dvsMessage).append(deviceName, rhs.deviceName)
				.append(progressBarLeftLabel, rhs.progressBarLeftLabel)
				.append(progressBarMiddleLabel, rhs.progressBarMiddleLabel)
				.append(progressBarRightLabel, rhs.progressBarRightLabel)
				.append(paidPercentage, rhs.paidPercentage).append(upgradePercentage, rhs.upgradePercentage)
				.append(buttonMap, rhs.buttonMap).append(deviceModel, rhs.deviceModel)
				.append(showProgressBar, rhs.showProgressBar).append(accountType, rhs.accountType)
				.append(status, rhs.status)
				.append(displayNickName, rhs.displayNickName).append((hideButton), (rhs.hideButton))
				.append(disableAction, rhs.disableAction).isEquals();
	}

	public boolean isDisplayNickName() {
		return displayNickName;
	}

	public String getProgressBarTopLeftSubtitleLabel() {
		return progressBarTopLeftSubtitleLabel;
	}

	public String getDeviceInfoText() {
		return deviceInfoText;
	}

	public List<ButtonActionWithExtraParams> getLinks() {
		return links;
	}

	public String getProgressBarFillColor() {
		return progressBarFillColor;
	}

	public String getDeviceLine() {
		return deviceLine;
	}

	public String getDeviceStatusColor() {
		return deviceStatusColor;
	}

	public String getDvsPaymentInfo() {
		return dvsPaymentInfo;
	}

	public String getIwvCustomerAlert() {
		return iwvCustomerAlert;
	}

}
