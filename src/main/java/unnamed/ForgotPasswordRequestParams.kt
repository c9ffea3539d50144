/*
 * Carries a flat set of optional, mutable values that Gson maps to and from JSON, with each
 * property's JSON key set by its SerializedName annotation. Every property has a default, so a
 * caller fills in only the fields one exchange needs and leaves the rest null, false or empty.
 * Nulls are left out of Gson output unless the Gson instance enables serializeNulls, but the
 * Boolean fields and modules are always written. The Expose marks only change anything when Gson
 * is built with excludeFieldsWithoutExposeAnnotation. In that case, only the marked properties
 * such as billingAddress, modules and isTncAcceptedFlag are read or written.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys exactly and by case, so userID ("userId") and userID_change ("userID")
 * stay two separate keys. Keys that contain spaces, such as "Billing Address", are also used
 * exactly as written. extraParameters has no annotation, so Gson uses the property name itself as
 * its key. Because every constructor parameter has a default, Kotlin generates a no-argument
 * constructor, which lets Gson apply these defaults before it fills fields from the JSON. The
 * non-null defaults mean an instance built with no arguments serializes as "multiUserLoginFlow":
 * false, "enable": false, "tncAcceptedFlag": false, "firstTimeTnCSkipped": false and "modules":
 * [].
 */
data class ForgotPasswordRequestParams(
        @SerializedName("mdn")
        var mdn: String? = null,
        @SerializedName("mtn")
        var mtn: String? = null,
        @SerializedName("zipCode")
        var zipCode: String? = null,
        @SerializedName("answer")
        var answer: String? = null,
        @SerializedName("commType")
        var commType: String? = null,
        @SerializedName("newPwd")
        var newPwd: String? = null,
        @SerializedName("reNewPwd")
        var reNewPwd: String? = null,
        @SerializedName("multiUserLoginFlow")
        var isMultiUserLoginFlow: Boolean = false,
        @SerializedName("loginType")
        var loginType: String? = null,
        @SerializedName("userId")
        var userID: String? = null,
        @SerializedName("userID")
        var userID_change: String? = null,
        @SerializedName("greetingName")
        var greetingName: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("changeToPricePlanId")
        var changeToPricePlanId: String? = null,
        @SerializedName("password")
        var password: String? = null,
        @SerializedName("effectiveDateCycle")
        var effectiveDateCycle: String? = null,
        @SerializedName("pendingOrderNumber")
        var pendingOrderNumber: String? = null,
        @SerializedName("enableTouchId")
        var enableTouchId: String? = null,
        @SerializedName("feedName")
        var feedName: String? = null,
        @SerializedName("touchIdHash")
        var touchIdHash: String? = null,
        @SerializedName("last4Ssn")
        var last4Ssn: String? = null,
        @SerializedName("billingSystemPassword")
        var billingSystemPassword: String? = null,
        @SerializedName("quesId")
        var quesId: String? = null,

        @SerializedName("selectedMdn")
        var selectedMdn: String? = null,

        @SerializedName("alertId")
        var alertId: String? = null,

        @SerializedName("alertValue")
        var alertValue: String? = null,

        @SerializedName("mobileNumber")
        var mobileNumber: String? = null,

        @SerializedName("blckOrDeleteInd")
        var blckOrDeleteInd: String? = null,
        @SerializedName("lineItemNumber")
        var lineItemNumber: String? = null,
        @SerializedName("sfoId")
        var sfoId: String? = null,
        @SerializedName("enable")
        var isEnable: Boolean = false,

        @SerializedName("Billing Address")
        @Expose
        var billingAddress: BillingAddress? = null,

        @SerializedName("Service Address")
        @Expose
        var serviceAddress: ServiceAddress? = null,

        @SerializedName("emailID")
        @Expose
        var emailID: String? = null,

        @SerializedName("alternateNo")
        @Expose
        var alternateNo: String? = null,

        @SerializedName("selectedMTN")
        @Expose
        var selectedMTN: String? = null,

        @SerializedName("safetyModeOptIn")
        @Expose
        var safetyModeOptIn: String? = null,

        @Expose
        @SerializedName("tncAcceptedFlag")
        var isTncAcceptedFlag: Boolean = false,

        @SerializedName("firstTimeTnCSkipped")
        var isFirstTimeTnCSkipped: Boolean = false,

        @SerializedName("countryName")
        var countryName: String?=null,

        @SerializedName("requestFrom")
        var requestFrom: String?=null,

        @SerializedName("Destinations")
        var destinations:List<String>?=null,

        @SerializedName("EligibleDeviceList")
        var eligibleDeviceList:List<Any>?= null,

        @SerializedName("radioId")
        var radioId:String?= null,
        @SerializedName("linkId")
        var linkId:String?= null,

        @SerializedName("selectedDeviceIds")
        var selectedDeviceIds: String? = null,

        @SerializedName("modules")
        @Expose
        var modules: MutableList<String> = ArrayList(),

        @SerializedName("planStartDateLbl")
        var planStartDateLbl:String?=null,

        @SerializedName("countryId")
        var countryId:String?=null,

        @SerializedName("selectedBackUpMethod")
        var selectedBackUpMethod: String? = null,

        @SerializedName("selectedDeviceIdArray")
        var selectedDeviceIdArray:Array<String>?= null,

        @SerializedName("role")
        var role:String?= null,

        @SerializedName("saddr")
        var saddr:String?=null,

        var extraParameters:Map<String, String>? = null
) {
}
