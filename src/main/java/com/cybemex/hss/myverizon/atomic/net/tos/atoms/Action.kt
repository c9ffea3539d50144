/*
 * Holds one action described by JSON: Gson fills each property from the key named in its
 * @SerializedName, and the class has no logic beyond toString. Actions nest, because actions holds
 * a list of further Action objects and redirectAction holds one more, so one payload can form a
 * tree. Properties with initializers keep those values when their key is absent, because Gson
 * creates the object through the no-argument constructor that these defaults make available.
 * Nullable properties stay null when their key is absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.Alert
import com.cybemex.hss.myverizon.atomic.net.tos.AnalyticsReqData
import com.cybemex.hss.myverizon.atomic.net.tos.CalendarEventInfo
import com.cybemex.hss.myverizon.atomic.net.tos.DataPreference
import com.cybemex.hss.myverizon.atomic.net.tos.Picker
import com.cybemex.hss.myverizon.atomic.net.tos.RequestedClientParameters
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TopNotificationContainer
import unnamed.ToStringHelper

/**
 * The class is open so subclasses can add keys, and Gson reflection also reads fields declared in
 * superclasses.
 */
open class Action : BaseTransferObject() {

    @SerializedName("action")
    var action: String? = null

    /**
     * Child actions of the same type are parsed recursively. This stays null when the key is
     * missing and becomes an empty list for an empty JSON array.
     */
    @SerializedName("actions")
    var actions: List<Action>? = null

    @SerializedName("alternateTitle")
    var alternateTitle: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("intent")
    var intent: String? = null

    /**
     * Reading accepts either imageName or imageURL, and if both appear the later one in the JSON
     * wins. Writing always uses imageName.
     */
    @SerializedName(value = "imageName", alternate = ["imageURL"])
    var imgName: String? = null

    @SerializedName("alert")
    var alert: Alert? = null

    /**
     * This is a nullable Boolean, so an absent key (null) can be told apart from an explicit
     * false.
     */
    @SerializedName("disabled")
    var disabled: Boolean? = null

    @SerializedName("actionType")
    var actionType: String? = null

    @SerializedName("invoiceNo")
    var invoiceNo: String? = null

    @SerializedName("sharedText")
    var sharedText: String? = null

    @SerializedName("sharedType")
    var sharedType: String? = null

    @SerializedName("deviceProdId")
    var deviceProdId: String? = null

    @SerializedName("data")
    var data: MutableList<DataPreference>? = null

    @SerializedName("background")
    var background = false

    @SerializedName("eventInfo")
    var calendarEventInfo: CalendarEventInfo? = null

    /**
     * Values are typed Any?, so Gson fills them with its generic forms for JSON values, such as
     * maps, lists, strings, numbers and booleans.
     */
    @SerializedName("analyticsData")
    var analyticsData: Map<String, Any?>? = null

    @SerializedName("validationRequired")
    var validationRequired = false

    @SerializedName("browserUrl")
    var browserUrl: String? = null

    /**
     * Callers can read this value but cannot set it. Gson still fills it, because it writes the
     * backing field by reflection and ignores the private setter.
     */
    @SerializedName("authorize")
    var authorize = false
        private set

    /**
     * Like authorize, this is read-only to callers and filled by Gson.
     */
    @SerializedName("authorizationUrl")
    var authorizationUrl: String? = null
        private set

    /**
     * This defaults to true, unlike most flags here, so a missing key means true.
     */
    @SerializedName("concurrent")
    var concurrent = true

    @SerializedName("androidAppUsageDayCount")
    var androidAppUsageDayCount = 0

    /**
     * This is kept as text, as is delay. Code that treats either as a number has to parse it and
     * handle a null or non-numeric value.
     */
    @SerializedName("daysToWaitForNextReview")
    var daysToWaitForNextReview: String? = null

    @SerializedName("baseURL")
    var baseUrl: String? = null

    @SerializedName("requestURL")
    var requestURL: String? = null

    @SerializedName("extraParameters")
    var extraParameters: Map<String, String>? = null

    @SerializedName("headerParameters")
    var headerParameters: Map<String, String>? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("titlePrefix")
    var titlePrefix: String? = null

    @SerializedName("titlePostfix")
    var titlePostfix: String? = null

    @SerializedName("delay")
    var delay: String? = null

    @SerializedName("selectedMTN")
    var selectedMTN: String? = null

    @SerializedName("appURL")
    var appUrl: String? = null

    @SerializedName("approach")
    var approach: String? = null

    @SerializedName("picker")
    var picker: Picker? = null

    @SerializedName("appContext")
    var applicationContext: String? = null

    @SerializedName("callNumber")
    var callNumber: String? = null

    @SerializedName("languageOption")
    var languageOption: String? = null

    @SerializedName("tryToReplaceFirst")
    var isTryToReplaceFirst: Boolean = false

    @SerializedName("addLocation")
    var isAddLocation: Boolean = false

    @SerializedName("analyticsZenkeyButtonData")
    var analyticsZenkeyButtonData: Map<String, String>? = null

    @SerializedName("analyticsZenkeyPageData")
    var analyticsZenkeyPageData: Map<String, String>? = null

    @SerializedName("openOauthWebView")
    var openOauthWebView = false

    /**
     * This is kept as an unparsed Gson JsonObject, so its contents are only read later by the code
     * that interprets it.
     */
    @SerializedName("displayMolecule")
    var displayMolecule: JsonObject? = null

    @SerializedName("subTitle")
    var subTitle: String? = null


    @SerializedName("module")
    var module: String? = null

    @SerializedName("presentationStyle")
    var presentationStyle: String? = null

    @SerializedName("pageType")
    var pageType: String? = null

    @SerializedName("customUserAgent")
    var customUserAgent: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("hideWebNavigation")
    var hideWebNavigation = false

    @SerializedName("showNativeNavigation")
    var showNativeNavigation = false

    @SerializedName("openInWebview")
    var isOpenInWebview = false

    @SerializedName("hideUrl")
    var hideUrl = false

    @SerializedName("hideCloseButton")
    var hideCloseButton = false

    /**
     * A nested Action can itself hold further redirectAction and actions values, so the structure
     * can go arbitrarily deep.
     */
    @SerializedName("redirectAction")
    var redirectAction: Action? = null

    @SerializedName("mapLocation")
    var mapLocation: String? = null

    /**
     * The Kotlin name msg maps to the JSON key message.
     */
    @SerializedName("message")
    var msg: String? = null

    @SerializedName("tabBarIndex")
    var tabBarIndex: Int? = null

    @SerializedName("analyticsReqData")
    var analyticsReqData: AnalyticsReqData? = null

    /**
     * The JSON key clientParameters maps to requestedClientParameters.
     */
    @SerializedName("clientParameters")
    var requestedClientParameters: RequestedClientParameters? = null

    @SerializedName("topNotification")
    var topNotification: TopNotificationContainer? = null

    @SerializedName("jsCallback")
    var jsCallback: String? = null

    /**
     * Formats this instance via ToStringHelper.reflectionToString, and subclasses inherit this
     * unless they override it.
     */
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
