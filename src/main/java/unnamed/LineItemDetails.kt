/*
 * Gson model for one line item in a summary list. It covers product, plan and price text, device
 * identity, enrollment state, selection flags, storage usage bars and up to three attached links.
 * Every field is nullable and stays null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class LineItemDetails {
        @SerializedName("productName") var productName: String? = null
        @SerializedName("value") var value: String? = null
        @SerializedName("planName") var planName: String? = null
        @SerializedName("price") var price: String? = null
        /**
         * The JSON key is "details", not "deviceModel".
         */
        @SerializedName("details") var deviceModel: String? = null
        @SerializedName("productId") var productId: String? = null
        @SerializedName("imageURL") var imageURL: String? = null
        @SerializedName("showLinkInBottom") var showLinkInBottom: Boolean? = null
        @SerializedName("messageLink") var messageLink: ButtonActionWithExtraParams? = null
        @SerializedName("title") var title: String? = null
        @SerializedName("message") var message: String? = null
        /**
         * Both this field and deviceNickName accept two spellings of their key, differing only in
         * letter case.
         */
        @SerializedName("formattedMdn", alternate = ["formattedMDN"]) var formattedMdn: String? = null
        @SerializedName("mdn") var mdn: String? = null
        @SerializedName("deviceNickName", alternate = ["deviceNickname"]) var deviceNickName: String? = null
        @SerializedName("enrolled") var enrolled: Boolean? = null
        /**
         * A Kotlin property named isEnrolled gets a default JVM setter of setEnrolled, which would
         * clash with the setter of enrolled above. The JvmName renames it to setIsEnrolled so that
         * both fields, from distinct JSON keys, can coexist.
         */
        @SerializedName("isEnrolled") @set:JvmName("setIsEnrolled") var isEnrolled: Boolean? = null
        @SerializedName("enrolledIcon") var enrolledIcon: String? = null
        @SerializedName("conflictMsg") var conflictMsg: String? = null
        /**
         * Read as a string, not a boolean.
         */
        @SerializedName("compatible") var compatible: String? = null
        @SerializedName("showCheckBox") var showCheckBox: Boolean? = null
        @SerializedName("disabled") var disabled: Boolean? = null
        @SerializedName("required") var isRequired: Boolean? = null
        @SerializedName("selected") var isSelected: Boolean? = null
        @SerializedName("barDetails") var barDetails: StorageUsageSummary? = null
        @SerializedName("showProgressBar") var showProgressBar: Boolean? = null
        @SerializedName("link") var link: ButtonActionWithExtraParams? = null
        @SerializedName("additionalLink") var additionalLink: ButtonActionWithExtraParams? = null
}
