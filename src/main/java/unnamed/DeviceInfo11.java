/*
 * Carries one device row's display data as Gson reads it from JSON: names, number, image, status,
 * progress-bar labels and percentages, button and link actions, and flags that hide, blur or
 * disable parts of the row. Several fields accept alternate JSON keys, so one class reads payloads
 * that name a value differently. Setters let callers adjust the object after parsing; for example,
 * planFlag and showDivider have no JSON name override and get their values through setters. equals
 * and hashCode cover only a subset of the fields. Objects that differ only in links, colors,
 * military-line data or similar fields still compare equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class DeviceInfo11 {

    @Expose
    @SerializedName("deviceNickName")
    private String deviceNickName;

    public String getBranchMtn() {
        return branchMtn;
    }

    @SerializedName("branchMtn")
    private String branchMtn;
    @Expose
    @SerializedName("mdn")
    private String mdn;

    @Expose
    @SerializedName("productName")
    private String productName;

    /**
     * Deserialization accepts either "imagePath" or "imageURL"; Gson writes "imagePath" when
     * serializing.
     */
    @Expose
    @SerializedName(value = "imagePath", alternate = "imageURL")
    private String imagePath;

    /**
     * Stored as a String read from "isAAL", not as a boolean, so callers compare text rather than
     * test a flag.
     */
    @Expose
    @SerializedName("isAAL")
    private String aal;

    @SerializedName("lineStatus")
    private String lineStatus;

    /**
     * Read from "deviceName", "nickName" or "branchNickName". deviceNickName is a separate field
     * with its own key.
     */
    @SerializedName(value = "deviceName", alternate = {"nickName", "branchNickName"})
    private String deviceName;

    /**
     * Defaults to true. Gson calls the implicit no-argument constructor, so this initializer runs
     * and the bar stays shown when the payload omits the key.
     */
    @SerializedName("showProgressBar")
    private boolean showProgressBar = true;

    @SerializedName("status")
    private String status;

    /**
     * Stored exactly as given: null when the key is absent, and the same list instance that
     * getLinks returns and setLinks replaces.
     */
    @SerializedName("Links")
    private List<ButtonActionWithExtraParams> links;

    @SerializedName("accountType")
    private String accountType;

    /**
     * Of the progress-bar text fields, only these three labels take part in equals and hashCode;
     * the fill color and the top-left subtitle do not.
     */
    @SerializedName("progressBarLeftLabel")
    private String progressBarLeftLabel;

    @SerializedName("progressBarMiddleLabel")
    private String progressBarMiddleLabel;

    @SerializedName("progressBarRightLabel")
    private String progressBarRightLabel;

    /**
     * Both percentages arrive as strings. Any numeric use must parse them and handle null or
     * non-numeric text.
     */
    @SerializedName("paidPercentage")
    private String paidPercentage;

    @SerializedName("upgradePercentage")
    private String upgradePercentage;

    @SerializedName("progressBarFillColor")
    private String progressBarFillColor;

    @SerializedName("deviceModel")
    private String deviceModel;

    /**
     * Accepts "ButtonMap" or "buttonMap" in the payload.
     */
    @SerializedName(value = "ButtonMap", alternate = "buttonMap")
    private ButtonSet2 buttonMap;

    @SerializedName("deviceStatusColor")
    private String deviceStatusColor;

    @SerializedName("progressBarTopLeftSubtitleLabel")
    private String progressBarTopLeftSubtitleLabel;

    @SerializedName("deviceInfoText")
    private String deviceInfoText;

    @SerializedName("deviceLine")
    private String deviceLine;

    @SerializedName("displayNickName")
    private boolean displayNickName;

    @SerializedName("dvsPaymentInfo")
    private String dvsPaymentInfo;

    @SerializedName("numberShareDevices")
    private List<DeviceSummary2> numberShareDevices;

    private boolean planFlag;

    private boolean showDivider;

    @SerializedName("militaryLineMessage")
    private String militaryLineMessage;

    @SerializedName("militaryLineImageURL")
    private String militaryLineImageUrl;

    @SerializedName("iwvCustomerAlert")
    private String iwvCustomerAlert;

    @SerializedName("dvsMessage")
    private String dvsMessage;

    public boolean isDisableAction() {
        return disableAction;
    }

    public void setDisableAction(boolean disableAction) {
        this.disableAction = disableAction;
    }

    /**
     * Declared after its accessors. This flag joins both equality and hashing, unlike blurDevice.
     */
    @SerializedName("disableAction")
    private boolean disableAction;

    public boolean getHideButton() {
        return hideButton;
    }

    public boolean isBlurDevice() {
        return blurDevice;
    }

    public void setHideButton(boolean hideButton) {
        this.hideButton = hideButton;
    }

    public void setBlurDevice(boolean blurDevice) {
        this.blurDevice = blurDevice;
    }

    /**
     * hideButton takes part in equals but not in hashCode; blurDevice takes part in neither.
     */
    @SerializedName("hideButton")
    private boolean hideButton;

    @SerializedName("blurDevice")
    private boolean blurDevice;

    public void setBranchMtn(String branchMtn) {
        this.branchMtn = branchMtn;
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getAal() {
        return aal;
    }

    public void setAal(String aal) {
        this.aal = aal;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    public String getLineStatus() {
        return lineStatus;
    }

    public void setLineStatus(String lineStatus) {
        this.lineStatus = lineStatus;
    }

    public String getDvsMessage() {
        return dvsMessage;
    }

    public void setDvsMessage(String dvsMessage) {
        this.dvsMessage = dvsMessage;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getProgressBarLeftLabel() {
        return progressBarLeftLabel;
    }

    public void setProgressBarLeftLabel(String progressBarLeftLabel) {
        this.progressBarLeftLabel = progressBarLeftLabel;
    }

    public String getProgressBarMiddleLabel() {
        return progressBarMiddleLabel;
    }

    public void setProgressBarMiddleLabel(String progressBarMiddleLabel) {
        this.progressBarMiddleLabel = progressBarMiddleLabel;
    }

    public String getProgressBarRightLabel() {
        return progressBarRightLabel;
    }

    public void setProgressBarRightLabel(String progressBarRightLabel) {
        this.progressBarRightLabel = progressBarRightLabel;
    }

    public String getPaidPercentage() {
        return paidPercentage;
    }

    public void setPaidPercentage(String paidPercentage) {
        this.paidPercentage = paidPercentage;
    }

    public String getUpgradePercentage() {
        return upgradePercentage;
    }

    public void setUpgradePercentage(String upgradePercentage) {
        this.upgradePercentage = upgradePercentage;
    }

    public ButtonSet2 getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(ButtonSet2 buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public boolean getShowProgressBar() {
        return showProgressBar;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // Combines eighteen fields. It leaves out displayNickName and hideButton, which equals
        // also compares, so equal objects still produce the same hash, while objects that differ
        // only in those two fields share a hash.
        return new HashCodeBuilder()
                .append(deviceNickName)
                .append(mdn)
                .append(productName)
                .append(imagePath)
                .append(lineStatus)
                .append(dvsMessage)
                .append(deviceName)
                .append(progressBarLeftLabel)
                .append(progressBarMiddleLabel)
                .append(progressBarRightLabel)
                .append(paidPercentage)
                .append(upgradePercentage)
                .append(buttonMap)
                .append(deviceModel)
                .append(showProgressBar)
                .append(accountType)
                .append(status)
                .append(disableAction)
                .toHashCode();
    }

    public String getMilitaryLineMessage() {
        return militaryLineMessage;
    }

    public void setMilitaryLineMessage(String militaryLineMessage) {
        this.militaryLineMessage = militaryLineMessage;
    }

    public String getMilitaryLineImageUrl() {
        return militaryLineImageUrl;
    }

    public void setMilitaryLineImageUrl(String militaryLineImageUrl) {
        this.militaryLineImageUrl = militaryLineImageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut. The instanceof test next rejects null but admits subclasses.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceInfo11)) {
            return false;
        }

        DeviceInfo11 inObj = (DeviceInfo11) obj;

        // Compares twenty fields: the eighteen used by hashCode plus displayNickName and
        // hideButton. A change to any other field, such as links, blurDevice or iwvCustomerAlert,
        // leaves two objects equal.
        return new EqualsBuilder()
                .append(this.deviceNickName, inObj.deviceNickName)
                .append(this.mdn, inObj.mdn)
                .append(this.productName, inObj.productName)
                .append(this.imagePath, inObj.imagePath)
                .append(this.lineStatus, inObj.lineStatus)
                .append(this.dvsMessage, inObj.dvsMessage)
                .append(this.deviceName, inObj.deviceName)
                .append(this.progressBarLeftLabel, inObj.progressBarLeftLabel)
                .append(this.progressBarMiddleLabel, inObj.progressBarMiddleLabel)
                .append(this.progressBarRightLabel, inObj.progressBarRightLabel)
                .append(this.paidPercentage, inObj.paidPercentage)
                .append(this.upgradePercentage, inObj.upgradePercentage)
                .append(this.buttonMap, inObj.buttonMap)
                .append(this.deviceModel, inObj.deviceModel)
                .append(this.showProgressBar, inObj.showProgressBar)
                .append(this.accountType, inObj.accountType)
                .append(this.status, inObj.status)
                .append(this.displayNickName, inObj.displayNickName)
                .append(this.hideButton, inObj.hideButton)
                .append(this.disableAction, inObj.disableAction)
                .isEquals();
    }

    public boolean getDisplayNickName() {
        return displayNickName;
    }


    public void setDisplayNickName(boolean displayNickName) {
        this.displayNickName = displayNickName;
    }

    public String getProgressBarTopLeftSubtitleLabel() {
        return progressBarTopLeftSubtitleLabel;
    }

    public void setProgressBarTopLeftSubtitleLabel(String progressBarTopLeftSubtitleLabel) {
        this.progressBarTopLeftSubtitleLabel = progressBarTopLeftSubtitleLabel;
    }

    public String getDeviceInfoText() {
        return deviceInfoText;
    }

    public void setDeviceInfoText(String deviceInfoText) {
        this.deviceInfoText = deviceInfoText;
    }

    public List<ButtonActionWithExtraParams> getLinks() {
        return links;
    }

    public void setLinks(List<ButtonActionWithExtraParams> links) {
        this.links = links;
    }

    public String getProgressBarFillColor() {
        return progressBarFillColor;
    }

    public void setProgressBarFillColor(String progressBarFillColor) {
        this.progressBarFillColor = progressBarFillColor;
    }

    public String getDeviceLine() {
        return deviceLine;
    }

    public void setDeviceLine(String deviceLine) {
        this.deviceLine = deviceLine;
    }

    public String getDeviceStatusColor() {
        return deviceStatusColor;
    }

    public void setDeviceStatusColor(String deviceStatusColor) {
        this.deviceStatusColor = deviceStatusColor;
    }

    public String getDvsPaymentInfo() {
        return dvsPaymentInfo;
    }


    public void setDvsPaymentInfo(String dvsPaymentInfo) {
        this.dvsPaymentInfo = dvsPaymentInfo;
    }

    /**
     * Returns the stored list itself, not a copy. No setter exists, so only deserialization fills
     * it.
     */
    public List<DeviceSummary2> getNumberShareDevices() {
        return numberShareDevices;
    }

    public boolean getPlanFlag() {
        return planFlag;
    }

    public void setPlanFlag(boolean planFlag) {
        this.planFlag = planFlag;
    }

    public boolean getShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public String getIwvCustomerAlert() {
        return iwvCustomerAlert;
    }

    public void setIwvCustomerAlert(String iwvCustomerAlert) {
        this.iwvCustomerAlert = iwvCustomerAlert;
    }
}
