/*
 * Gson page model for a call-me or text-me screen. It adds display strings, date formats, install
 * date and time, call and text flags, and a list of CommunicationOption to PageData. Every field
 * is nullable and stays null when its key is absent from the JSON.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CallMePageData : PageData() {
    @Expose
    @SerializedName("dateFormat")
    val dateFormat: String? = null

    @Expose
    @SerializedName("reminderTitle")
    val reminderTitle: String? = null

    @Expose
    @SerializedName("reminderMessage")
    val reminderMessage: String? = null

    @Expose
    @SerializedName("phoneLabel")
    val phoneLabel: String? = null

    @Expose
    @SerializedName("scheduledDateFormat")
    val scheduledDateFormat: String? = null

    @Expose
    @SerializedName("installDate")
    val installDate: String? = null

    @Expose
    @SerializedName("installTime")
    val installTime: String? = null

    @Expose
    @SerializedName("callMeMessage")
    val callMeMessage: String? = null

    @Expose
    @SerializedName("textMeMessage")
    val textMeMessage: String? = null

    @Expose
    @SerializedName("noChargeMessage")
    val noChargeMessage: String? = null

    /**
     * Gson accepts any of these three keys for this field. If several are present, the last one
     * read wins.
     */
    @Expose
    @SerializedName(value = "phoneNumberError", alternate = ["phoneNumberErrMsg", "phoneErrMsg"])
    val phoneNumberError: String? = null

    @Expose
    @SerializedName("phoneMessage")
    val phoneMessage: String? = null

    @Expose
    @SerializedName("installationDescription")
    val installationDescription: String? = null

    /**
     * The JSON keys isCallMe and isTextMe map to callMe and textMe. Boolean? keeps an absent key
     * apart from an explicit false.
     */
    @Expose
    @SerializedName("isCallMe")
    val callMe: Boolean? = null

    @Expose
    @SerializedName("isTextMe")
    val textMe: Boolean? = null

    @Expose
    @SerializedName("communicationList")
    val communicationList: List<CommunicationOption>? = null
}
