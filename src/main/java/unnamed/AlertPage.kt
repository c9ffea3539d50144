/*
 * Holds the texts, limits, buttons and on/off flag of an alert or data-limit page that Gson reads
 * from JSON. Gson calls the no-argument constructor and then sets fields, so any key absent from
 * the JSON leaves its property null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlertPage {

    @SerializedName("alertSubLabel")
    @Expose
    val alertSubLabel: String? = null

    @SerializedName("bottomInfoLbl")
    @Expose
    val bottomInfoLabel: String? = null

    @SerializedName("reminderTitle")
    @Expose
    val reminderTitle: String? = null

    @SerializedName("reminderMessage")
    @Expose
    val reminderMessage: String? = null

    @SerializedName("inputLabel")
    @Expose
    val inputLabel: String? = null

    /**
     * Both this and maxLimit stay as text; no number parsing happens in this class.
     */
    @SerializedName("currentLimit")
    @Expose
    val currentLimit: String? = null

    /**
     * Gson reads either key into this property; writing it back out uses alwaysAlertMessage.
     */
    @SerializedName(value = "alwaysAlertMessage", alternate = ["alertLabel"])
    @Expose
    val alwaysAlertMessage: String? = null

    @SerializedName(value = "fbAssignDataLimitErr", alternate = ["limitErrorMessage"])
    @Expose
    val limitErrorMessage: String? = null

    @SerializedName("maxLimit")
    @Expose
    val maxLimit: String? = null

    @SerializedName("ButtonMap")
    @Expose
    val buttonMap: SetDataLimitButtonMap? = null

    /**
     * A missing key or a JSON null leaves this at false.
     */
    @SerializedName("alertOn")
    @Expose
    val alertOn: Boolean = false

    @SerializedName("mdn")
    @Expose
    val mdn: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("pageType")
    @Expose
    val pageType: String? = null

    @SerializedName("screenHeading")
    @Expose
    val screenHeading: String? = null

    @SerializedName("title")
    @Expose
    val title: String? = null
}
