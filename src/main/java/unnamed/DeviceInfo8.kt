/*
 * Gson model for one device line: names, model, image, status, progress-bar labels and
 * percentages, flags and a button map. Most fields are private, so inside this class they are read
 * only by toString, hashCode and equals, and each of these works through a builder. equals
 * compares all twenty fields, while hashCode hashes eighteen and leaves out displayNickName and
 * hideButton. Because the hash covers a subset of what equals compares, equal objects still get
 * equal hash codes.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceInfo8 {

    @SerializedName("accountType")
    private val accountType: String? = null

    /**
     * Reads deviceName, branchNickName or nickName. If several are present, Gson keeps the last
     * one it reads. Writing always uses deviceName.
     */
    @SerializedName(value = "deviceName", alternate = ["branchNickName", "nickName"])
    val deviceName: String? = null

    @SerializedName("deviceModel")
    val deviceModel: String? = null

    @Expose
    @SerializedName("deviceNickName")
    private val deviceNickName: String? = null

    @Expose
    @SerializedName("productName")
    private val productName: String? = null

    @SerializedName("lineStatus")
    private val lineStatus: String? = null

    /**
     * Reads imagePath or imageURL.
     */
    @Expose
    @SerializedName(value = "imagePath", alternate = ["imageURL"])
    val imagePath: String? = null

    @SerializedName("dvsMessage")
    private val dvsMessage: String? = null

    @SerializedName("progressBarLeftLabel")
    private val progressBarLeftLabel: String? = null

    @SerializedName("progressBarMiddleLabel")
    private val progressBarMiddleLabel: String? = null

    @SerializedName("progressBarRightLabel")
    private val progressBarRightLabel: String? = null

    @SerializedName("paidPercentage")
    private val paidPercentage: String? = null

    @SerializedName("upgradePercentage")
    private val upgradePercentage: String? = null

    /**
     * Gson calls the no-arg constructor, so this stays false when the key is missing.
     */
    @SerializedName("hideButton")
    private val hideButton = false

    @SerializedName("displayNickName")
    private val displayNickName = false

    /**
     * Reads ButtonMap or buttonMap.
     */
    @SerializedName(value = "ButtonMap", alternate = ["buttonMap"])
    private val buttonMap: SelectLinkResponse? = null

    @SerializedName("disableAction")
    private val disableAction = false

    /**
     * The JSON key is mdn.
     */
    @Expose
    @SerializedName("mdn")
    private val mobileNumber: String? = null

    @SerializedName("status")
    private val status: String? = null

    /**
     * Unlike the other flags, this defaults to true when the key is absent.
     */
    @SerializedName("showProgressBar")
    private val showProgressBar = true

    /**
     * Reflection lists every field, private ones included.
     */
    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * Append order feeds the result, so reordering the fields changes the hash values but not
     * whether equal objects match.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder().append(deviceNickName)
                .append(mobileNumber)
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
                .toHashCode()
    }

    /**
     * Checks identity first, then type, then compares fields pairwise, where two nulls count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is DeviceInfo8) {
            return false
        }
        // After the is-check, rhs cannot be null here, and the comparisons read the other
        // instance's private fields directly.
        val rhs = other as DeviceInfo8?
        return EqualsBuilder()
                .append(deviceNickName, rhs?.deviceNickName)
                .append(mobileNumber, rhs?.mobileNumber)
                .append(productName, rhs?.productName)
                .append(imagePath, rhs?.imagePath)
                .append(lineStatus, rhs?.lineStatus)
                .append(dvsMessage, rhs?.dvsMessage)
                .append(deviceName, rhs?.deviceName)
                .append(progressBarLeftLabel, rhs?.progressBarLeftLabel)
                .append(progressBarMiddleLabel, rhs?.progressBarMiddleLabel)
                .append(progressBarRightLabel, rhs?.progressBarRightLabel)
                .append(paidPercentage, rhs?.paidPercentage)
                .append(upgradePercentage, rhs?.upgradePercentage)
                .append(buttonMap, rhs?.buttonMap)
                .append(deviceModel, rhs?.deviceModel)
                .append(showProgressBar, rhs?.showProgressBar)
                .append(accountType, rhs?.accountType)
                .append(status, rhs?.status)
                .append(displayNickName, rhs?.displayNickName)
                .append(hideButton, rhs?.hideButton)
                .append(disableAction, rhs?.disableAction)
                .isEquals()
    }

}
