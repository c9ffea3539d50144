package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceInfo8 {

    @SerializedName("accountType")
    private val accountType: String? = null

    /**
     * Reads deviceName, branchNickName or nickName; if several are present, Gson keeps the last
     * one parsed. Writing always uses deviceName.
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
     * Reads imagePath or imageURL, and is always written back as imagePath.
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
     * These flags stay false when their keys are absent.
     */
    @SerializedName("hideButton")
    private val hideButton = false

    @SerializedName("displayNickName")
    private val displayNickName = false

    /**
     * Accepts either ButtonMap or buttonMap.
     */
    @SerializedName(value = "ButtonMap", alternate = ["buttonMap"])
    private val buttonMap: SelectLinkResponse? = null

    @SerializedName("disableAction")
    private val disableAction = false

    /**
     * The JSON key is mdn, not mobileNumber.
     */
    @Expose
    @SerializedName("mdn")
    private val mobileNumber: String? = null

    @SerializedName("status")
    private val status: String? = null

    /**
     * True when the key is absent, so only an explicit false turns the bar off.
     */
    @SerializedName("showProgressBar")
    private val showProgressBar = true

    override fun toString(): String {
        return tdo.hw(this)
    }

    override fun hashCode(): Int {
        return tdm().hu(deviceNickName)
                .hu(mobileNumber)
                .hu(productName)
                .hu(imagePath)
                .hu(lineStatus)
                .hu(dvsMessage)
                .hu(deviceName)
                .hu(progressBarLeftLabel)
                .hu(progressBarMiddleLabel)
                .hu(progressBarRightLabel)
                .hu(paidPercentage)
                .hu(upgradePercentage)
                .hu(buttonMap)
                .hu(deviceModel)
                .up(showProgressBar)
                .hu(accountType)
                .hu(status)
                .up(disableAction)
                .gMw()
    }

    /**
     * The same instance is equal; null or any non-DeviceInfo8 is not.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is DeviceInfo8) {
            return false
        }
        // The is-check above means other is non-null here, so rhs is never null in the chain.
        val rhs = other as DeviceInfo8?
        return tdl()
                .aW(deviceNickName, rhs?.deviceNickName)
                .aW(mobileNumber, rhs?.mobileNumber)
                .aW(productName, rhs?.productName)
                .aW(imagePath, rhs?.imagePath)
                .aW(lineStatus, rhs?.lineStatus)
                .aW(dvsMessage, rhs?.dvsMessage)
                .aW(deviceName, rhs?.deviceName)
                .aW(progressBarLeftLabel, rhs?.progressBarLeftLabel)
                .aW(progressBarMiddleLabel, rhs?.progressBarMiddleLabel)
                .aW(progressBarRightLabel, rhs?.progressBarRightLabel)
                .aW(paidPercentage, rhs?.paidPercentage)
                .aW(upgradePercentage, rhs?.upgradePercentage)
                .aW(buttonMap, rhs?.buttonMap)
                .aW(deviceModel, rhs?.deviceModel)
                .aW(showProgressBar, rhs?.showProgressBar)
                .aW(accountType, rhs?.accountType)
                .aW(status, rhs?.status)
                .aW(displayNickName, rhs?.displayNickName)
                .aW(hideButton, rhs?.hideButton)
                .aW(disableAction, rhs?.disableAction)
                .gMv()
    }

}
