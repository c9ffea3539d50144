/*
 * Holds the description of one UI action as a mutable model that can be built through a long
 * constructor with defaults, sent between Android components as a Parcelable, and compared by
 * value. writeToParcel and the Parcel constructor mirror each other: BaseModel's part comes first,
 * then every field in one fixed sequence that is not the declaration order, so a change to one
 * side must be made at the same position on the other. equals and hashCode cover the same field
 * set, including the nested ActionModel values in redirectAction and actions, and both start from
 * BaseModel's result. Nullable Booleans and the nullable Int go through writeValue so null
 * survives, while plain Booleans travel as single bytes.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.AlertModel
import com.cybemex.hss.myverizon.atomic.models.AnalyticsReqDataModel
import com.cybemex.hss.myverizon.atomic.models.CalendarEventInfoModel
import com.cybemex.hss.myverizon.atomic.models.DataPreferenceModel
import com.cybemex.hss.myverizon.atomic.models.PickerModel
import com.cybemex.hss.myverizon.atomic.models.RequestedClientParametersModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.TopNotificationContainerModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TopNotificationContainer
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor
import com.google.gson.Gson

import unnamed.ToStringHelper

/**
 * The class is open, so other models can extend it. A subclass that adds fields must write them
 * after this class's block and read them after this Parcel constructor returns, because the stream
 * is positional.
 */
open class ActionModel : BaseModel {

	/**
	 * This flag starts true, both here and as the constructor default, unlike every other plain
	 * Boolean flag in the class. It is parceled as a byte written after actions.
	 */
	var concurrent:Boolean = true

	var type:String? = null

	var pageType:String? = null

	var applicationContext:String? = null

	var actionType:String? = null

	var titlePostfix:String? = null

	var titlePrefix:String? = null

	/**
	 * This field has three states. It is null when built by the no-argument constructor or
	 * unparceled from a null entry, and false by default from the long constructor. It is parceled
	 * with writeValue rather than as a byte, so null is kept.
	 */
	var disabled:Boolean? = null

	var imgName:String? = null

	var msg:String? = null

	var subTitle:String? = null

	var callNumber:String? = null

	var browserUrl:String? = null

	var presentationStyle:String? = null

	var intent:String? = null

	var module:String? = null

	var selectedMTN:String? = null

	var invoiceNo:String? = null

	var deviceProdId:String? = null

	var isTryToReplaceFirst:Boolean = false

	var appUrl:String? = null

	var languageOption:String? = null

	var isOpenInWebview:Boolean = false

	var isAddLocation:Boolean = false

	var analyticsReqData:AnalyticsReqDataModel? = null

	var validationRequired:Boolean = false

	/**
	 * Same three-state handling as disabled: nullable, written with writeValue, and read back with
	 * a safe cast so a null entry stays null.
	 */
	var hideUrl:Boolean? = null

	var openOauthWebView:Boolean = false

	var alternateTitle:String? = null

	var action:String? = null

	var customUserAgent:String? = null

	var sharedType:String? = null

	var sharedText:String? = null

	var mapLocation:String? = null

	var hideCloseButton:Boolean = false

	var hideWebNavigation:Boolean = false

	/**
	 * Null means unset. It goes through writeValue so that null and 0 stay distinct across a
	 * parcel, although hashCode counts both as 0.
	 */
	var tabBarIndex:Int? = null

	var showNativeNavigation:Boolean = false

	var alertModel:AlertModel? = null

	var pickerModel:PickerModel? = null

	var calendarEventInfoModel:CalendarEventInfoModel? = null

	/**
	 * Typed as the base model, so any subclass can sit here. writeParcelable records the concrete
	 * class name, and readParcelable rebuilds that class with BaseModel's class loader.
	 */
	var displayMolecule: BaseModel? = null

	var requestedClientParametersModel: RequestedClientParametersModel? = null

	var topNotificationContainerModel: TopNotificationContainerModel? = null

	/**
	 * A plain Int with 0 as its default. It is written with writeInt, so it has no null state.
	 */
	var androidAppUsageDayCount:Int = 0

	var delay:String? = null

	var background:Boolean = false

	var daysToWaitForNextReview:String? = null

	/**
	 * This and the other String-to-String maps (the button data, extraParameters and
	 * headerParameters) are written and read through ParcelableExtensor's string-map pair rather
	 * than Parcel's own map methods.
	 */
	var analyticsZenkeyPageData: Map<String, String>? = null

	var analyticsZenkeyButtonData: Map<String, String>? = null

	var baseUrl:String? = null

	var url:String? = null

	var extraParameters: Map<String, String>? = null

	var headerParameters: Map<String, String>? = null

	/**
	 * The only map whose values are not limited to String. It uses ParcelableExtensor's object-map
	 * writer and reader, and the write casts it to Map<String, Any>? to fit that writer's
	 * signature.
	 */
	var analyticsData: Map<String, Any?>? = null

	/**
	 * A nested action of the same type. Parceling, equals and hashCode all recurse into it, so its
	 * cost adds to this one's.
	 */
	var redirectAction:ActionModel? = null

	var phoneNumber:String? = null

	var firstName:String? = null

	var lastName:String? = null

	var approach:String? = null

	var jsCallback:String? = null

	var authorizationUrl:String? = null

	var authorize:Boolean = false

	/**
	 * Compared and hashed through its own equals and hashCode. Across a parcel it is rebuilt by
	 * Gson from text, so only what Gson writes and reads of it survives a round trip.
	 */
	var topNotificationContainerTos: TopNotificationContainer? = null

	/**
	 * Nested child actions. After unparceling this is never null: the Parcel constructor fills a
	 * fresh ArrayList, so a null list that was written out comes back empty.
	 */
	var actions: List<ActionModel?>? = null

	/**
	 * Handled the same way as actions. It is read into a new ArrayList with DataPreferenceModel's
	 * class loader, so null becomes an empty list after a round trip.
	 */
	var data: List<DataPreferenceModel?>? = null

	// Leaves disabled and hideUrl unset (null), unlike the defaulted constructor below.
	constructor() : super()

	/**
	 * Every parameter has a default, so callers can name only the ones they set. Positional calls
	 * must follow this parameter order, which differs from the field declaration order. The
	 * constructor delegates implicitly to BaseModel's no-argument constructor.
	 */
	constructor(
		type: String? = null,
		pageType: String? = null,
		applicationContext: String? = null,
		actionType: String? = null,
		titlePostfix: String? = null,
		titlePrefix: String? = null,
		disabled: Boolean = false,
		imgName: String? = null,
		msg: String? = null,
		subTitle: String? = null,
		callNumber: String? = null,
		browserUrl: String? = null,
		presentationStyle: String? = null,
		intent: String? = null,
		module: String? = null,
		selectedMTN: String? = null,
		invoiceNo: String? = null,
		deviceProdId: String? = null,
		isTryToReplaceFirst: Boolean = false,
		appUrl: String? = null,
		analyticsData: Map<String, Any?>? = null,
		languageOption: String? = null,
		isOpenInWebview: Boolean = false,
		isAddLocation: Boolean = false,
		analyticsReqData: AnalyticsReqDataModel? = null,
		extraParameters: Map<String, String>? = null,
		validationRequired: Boolean = false,
		hideUrl: Boolean = false,
		openOauthWebView: Boolean = false,
		alternateTitle: String? = null,
		action: String? = null,
		customUserAgent: String? = null,
		headerParameters: Map<String, String>? = null,
		sharedType: String? = null,
		sharedText: String? = null,
		hideCloseButton: Boolean = false,
		hideWebNavigation: Boolean = false,
		tabBarIndex: Int? = null,
		showNativeNavigation: Boolean = false,
		alertModel: AlertModel? = null,
		pickerModel: PickerModel? = null,
		mapLocation: String? = null,
		calendarEventInfoModel: CalendarEventInfoModel? = null,
		displayMolecule: BaseModel? = null,
		requestedClientParametersModel: RequestedClientParametersModel? = null,
		topNotificationContainerModel: TopNotificationContainerModel? = null,
		topNotificationContainerTos: TopNotificationContainer? = null,
		androidAppUsageDayCount: Int = 0,
		delay: String? = null,
		background: Boolean = false,
		daysToWaitForNextReview: String? = null,
		analyticsZenkeyPageData: Map<String, String>? = null,
		analyticsZenkeyButtonData: Map<String, String>? = null,
		actions: List<ActionModel?>? = null,
		concurrent: Boolean = true,
		baseUrl: String? = null,
		url: String? = null,
		redirectAction: ActionModel? = null,
		phoneNumber: String? = null,
		firstName: String? = null,
		lastName: String? = null,
		approach: String? = null,
		jsCallback: String? = null,
		authorizationUrl: String? = null,
		authorize: Boolean = false,
		data: List<DataPreferenceModel?>? = null
	) {
		// Every field is assigned below in parameter-list order, so no field keeps its initializer
		// value. Maps and lists are stored by reference, so later changes the caller makes to them
		// show up here.
		this.type = type
		this.pageType = pageType
		this.applicationContext = applicationContext
		this.actionType = actionType
		this.titlePostfix = titlePostfix
		this.titlePrefix = titlePrefix
		// Always stored as non-null true or false here. A model built by this constructor
		// therefore never has disabled null, and equals treats it as different from one built by
		// the no-argument constructor.
		this.disabled = disabled
		this.imgName = imgName
		this.msg = msg
		this.subTitle = subTitle
		this.callNumber = callNumber
		this.browserUrl = browserUrl
		this.presentationStyle = presentationStyle
		this.intent = intent
		this.module = module
		this.selectedMTN = selectedMTN
		this.invoiceNo = invoiceNo
		this.deviceProdId = deviceProdId
		this.isTryToReplaceFirst = isTryToReplaceFirst
		this.appUrl = appUrl
		this.analyticsData = analyticsData
		this.languageOption = languageOption
		this.isOpenInWebview = isOpenInWebview
		this.isAddLocation = isAddLocation
		this.analyticsReqData = analyticsReqData
		this.extraParameters = extraParameters
		this.validationRequired = validationRequired
		this.hideUrl = hideUrl
		this.openOauthWebView = openOauthWebView
		this.alternateTitle = alternateTitle
		this.action = action
		this.customUserAgent = customUserAgent
		this.headerParameters = headerParameters
		this.sharedType = sharedType
		this.sharedText = sharedText
		this.hideCloseButton = hideCloseButton
		this.hideWebNavigation = hideWebNavigation
		this.tabBarIndex = tabBarIndex
		this.showNativeNavigation = showNativeNavigation
		this.alertModel = alertModel
		this.pickerModel = pickerModel
		this.mapLocation = mapLocation
		this.calendarEventInfoModel = calendarEventInfoModel
		this.displayMolecule = displayMolecule
		this.requestedClientParametersModel = requestedClientParametersModel
		this.topNotificationContainerModel = topNotificationContainerModel
		this.topNotificationContainerTos = topNotificationContainerTos
		this.androidAppUsageDayCount = androidAppUsageDayCount
		this.delay = delay
		this.background = background
		this.daysToWaitForNextReview = daysToWaitForNextReview
		this.analyticsZenkeyPageData = analyticsZenkeyPageData
		this.analyticsZenkeyButtonData = analyticsZenkeyButtonData
		this.actions = actions
		this.concurrent = concurrent
		this.baseUrl = baseUrl
		this.url = url
		this.redirectAction = redirectAction
		this.phoneNumber = phoneNumber
		this.firstName = firstName
		this.lastName = lastName
		this.approach = approach
		this.jsCallback = jsCallback
		this.authorizationUrl = authorizationUrl
		this.authorize = authorize
		this.data = data
	}

	override fun toString(): String {
		// Names no fields itself; the text depends entirely on ToStringHelper.
		return ToStringHelper.reflectionToString(this)
	}

	/**
	 * The order below is the wire format. BaseModel writes first, then each field in sequence, and
	 * the Parcel constructor must read them back in exactly that sequence. Adding a field to one
	 * side but not the other shifts every later read.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		super.writeToParcel(parcel, flags)
		parcel.writeString(this.type)
		parcel.writeString(this.pageType)
		parcel.writeString(this.applicationContext)
		parcel.writeString(this.actionType)
		parcel.writeString(this.titlePostfix)
		parcel.writeString(this.titlePrefix)
		// writeValue tags the value with its type, so a null Boolean stays distinguishable from
		// false, unlike the byte encoding used for the non-null flags.
		parcel.writeValue(this.disabled)
		parcel.writeString(this.imgName)
		parcel.writeString(this.msg)
		parcel.writeString(this.subTitle)
		parcel.writeString(this.callNumber)
		parcel.writeString(this.browserUrl)
		parcel.writeString(this.presentationStyle)
		parcel.writeString(this.intent)
		parcel.writeString(this.module)
		parcel.writeString(this.selectedMTN)
		parcel.writeString(this.invoiceNo)
		parcel.writeString(this.deviceProdId)
		// Non-null flags go out as one byte, 1 for true and 0 for false.
		parcel.writeByte(if (this.isTryToReplaceFirst) 1 else 0)
		parcel.writeString(this.appUrl)
		parcel.writeString(this.languageOption)
		parcel.writeByte(if (this.isOpenInWebview) 1 else 0)
		parcel.writeByte(if (this.isAddLocation) 1 else 0)
		// writeParcelable writes the concrete class name before the object, or a null marker. A
		// null model therefore survives, and the reader needs a class loader that can find the
		// class.
		parcel.writeParcelable(this.analyticsReqData, flags)
		parcel.writeByte(if (this.validationRequired) 1 else 0)
		parcel.writeValue(this.hideUrl)
		parcel.writeByte(if (this.openOauthWebView) 1 else 0)
		parcel.writeString(this.alternateTitle)
		parcel.writeString(this.action)
		parcel.writeString(this.customUserAgent)
		parcel.writeString(this.sharedType)
		parcel.writeString(this.sharedText)
		parcel.writeString(this.mapLocation)
		parcel.writeByte(if (this.hideCloseButton) 1 else 0)
		parcel.writeByte(if (this.hideWebNavigation) 1 else 0)
		parcel.writeValue(this.tabBarIndex)
		parcel.writeByte(if (this.showNativeNavigation) 1 else 0)
		parcel.writeParcelable(this.alertModel, flags)
		parcel.writeParcelable(this.pickerModel, flags)
		parcel.writeParcelable(this.calendarEventInfoModel, flags)
		parcel.writeParcelable(this.displayMolecule, flags)
		parcel.writeParcelable(this.requestedClientParametersModel, flags)
		parcel.writeParcelable(this.topNotificationContainerModel, flags)
		// The transfer object is not Parcelable, so it goes out as its JSON text; null as "null".
		parcel.writeString(Gson().toJson(this.topNotificationContainerTos))
		parcel.writeInt(this.androidAppUsageDayCount)
		parcel.writeString(this.delay)
		parcel.writeByte(if (this.background) 1 else 0)
		parcel.writeString(this.daysToWaitForNextReview)
		// Four string maps go through this helper, at two places in the stream: here, and again
		// after url.
		ParcelableExtensor.writeStringMapToParcel(parcel, this.analyticsZenkeyPageData)
		ParcelableExtensor.writeStringMapToParcel(parcel, this.analyticsZenkeyButtonData)
		// writeList tags each element, so nested ActionModels are parceled recursively through
		// this same method.
		parcel.writeList(this.actions)
		parcel.writeByte(if (this.concurrent) 1 else 0)
		parcel.writeString(this.baseUrl)
		parcel.writeString(this.url)
		ParcelableExtensor.writeStringMapToParcel(parcel, this.extraParameters)
		ParcelableExtensor.writeStringMapToParcel(parcel, this.headerParameters)
		ParcelableExtensor.writeMapObject<String>(parcel, this.analyticsData as Map<String, Any>?)
		parcel.writeParcelable(this.redirectAction, flags)
		parcel.writeString(this.phoneNumber)
		parcel.writeString(this.firstName)
		parcel.writeString(this.lastName)
		parcel.writeString(this.approach)
		parcel.writeString(this.jsCallback)
		parcel.writeString(this.authorizationUrl)
		parcel.writeByte(if (this.authorize) 1 else 0)
		// data goes last. Any field appended after it must also be read after dataList in the
		// Parcel constructor.
		parcel.writeList(this.data)
	}

	/**
	 * Reads BaseModel's part first through super(parcel), then each field in the order
	 * writeToParcel wrote it.
	 */
	constructor(parcel: Parcel)
    :super(parcel) {
		this.type = parcel.readString()
		this.pageType = parcel.readString()
		this.applicationContext = parcel.readString()
		this.actionType = parcel.readString()
		this.titlePostfix = parcel.readString()
		this.titlePrefix = parcel.readString()
		// Boolean::class.java is the primitive boolean class, whose class loader is null.
		// readValue still decodes a Boolean entry, and the safe cast turns a null entry into null
		// instead of throwing.
		this.disabled = parcel.readValue(Boolean::class.java.getClassLoader()) as? Boolean
		this.imgName = parcel.readString()
		this.msg = parcel.readString()
		this.subTitle = parcel.readString()
		this.callNumber = parcel.readString()
		this.browserUrl = parcel.readString()
		this.presentationStyle = parcel.readString()
		this.intent = parcel.readString()
		this.module = parcel.readString()
		this.selectedMTN = parcel.readString()
		this.invoiceNo = parcel.readString()
		this.deviceProdId = parcel.readString()
		// Any non-zero byte reads as true; writeToParcel only writes 1 or 0.
		this.isTryToReplaceFirst = parcel.readByte().toInt() != 0
		this.appUrl = parcel.readString()
		this.languageOption = parcel.readString()
		this.isOpenInWebview = parcel.readByte().toInt() != 0
		this.isAddLocation = parcel.readByte().toInt() != 0
		// readParcelable returns null for the null marker written by writeParcelable, so an absent
		// nested model stays null.
		this.analyticsReqData = parcel.readParcelable(AnalyticsReqDataModel::class.java.getClassLoader())
		this.validationRequired = parcel.readByte().toInt() != 0
		this.hideUrl = parcel.readValue(Boolean::class.java.getClassLoader()) as? Boolean
		this.openOauthWebView = parcel.readByte().toInt() != 0
		this.alternateTitle = parcel.readString()
		this.action = parcel.readString()
		this.customUserAgent = parcel.readString()
		this.sharedType = parcel.readString()
		this.sharedText = parcel.readString()
		this.mapLocation = parcel.readString()
		this.hideCloseButton = parcel.readByte().toInt() != 0
		this.hideWebNavigation = parcel.readByte().toInt() != 0
		// Int::class.java is the primitive int class, so the loader passed is null. A null entry
		// comes back as null through the safe cast, not as 0.
		this.tabBarIndex = parcel.readValue(Int::class.java.getClassLoader()) as? Int
		this.showNativeNavigation = parcel.readByte().toInt() != 0
		this.alertModel =
			parcel.readParcelable(AlertModel::class.java.getClassLoader())
		this.pickerModel =
			parcel.readParcelable(PickerModel::class.java.getClassLoader())
		this.calendarEventInfoModel =
			parcel.readParcelable(CalendarEventInfoModel::class.java.getClassLoader())
		// BaseModel's loader must be able to load whatever subclass was written, because
		// readParcelable looks up the class by the name stored in the stream.
		this.displayMolecule =
			parcel.readParcelable(BaseModel::class.java.getClassLoader())
		this.requestedClientParametersModel =
			parcel.readParcelable(RequestedClientParametersModel::class.java.getClassLoader())
		this.topNotificationContainerModel =
			parcel.readParcelable(TopNotificationContainerModel::class.java.getClassLoader())
		// Gson returns null for a null string or the text "null", so an absent transfer object
		// stays absent.
		this.topNotificationContainerTos = Gson().fromJson(parcel.readString(), TopNotificationContainer::class.java)
		this.androidAppUsageDayCount = parcel.readInt()
		this.delay = parcel.readString()
		this.background = parcel.readByte().toInt() != 0
		this.daysToWaitForNextReview = parcel.readString()
		this.analyticsZenkeyPageData = ParcelableExtensor.readStringMapFromParcel(parcel)
		this.analyticsZenkeyButtonData = ParcelableExtensor.readStringMapFromParcel(parcel)
		// readList appends into the list it is given, so a fresh empty ArrayList is created first.
		// If writeList had written null, the list stays empty rather than becoming null.
		val actionList = ArrayList<ActionModel?>()
		parcel.readList(actionList, ActionModel::class.java.getClassLoader())
		this.actions = actionList
		this.concurrent = parcel.readByte().toInt() != 0
		this.baseUrl = parcel.readString()
		this.url = parcel.readString()
		this.extraParameters = ParcelableExtensor.readStringMapFromParcel(parcel)
		this.headerParameters = ParcelableExtensor.readStringMapFromParcel(parcel)
		// Must stay paired with writeMapObject at the same stream position; the two helpers define
		// the map encoding between them.
		this.analyticsData = ParcelableExtensor.readMapObject(parcel, String::class.java, ActionModel::class.java.classLoader!!)
		// This is where recursion happens: for an ActionModel entry, readParcelable goes through
		// CREATOR.createFromParcel, which runs this constructor again for the nested action.
		this.redirectAction = parcel.readParcelable(ActionModel::class.java.getClassLoader())
		this.phoneNumber = parcel.readString()
		this.firstName = parcel.readString()
		this.lastName = parcel.readString()
		this.approach = parcel.readString()
		this.jsCallback = parcel.readString()
		this.authorizationUrl = parcel.readString()
		this.authorize = parcel.readByte().toInt() != 0
		val dataList = ArrayList<DataPreferenceModel?>()
		parcel.readList(dataList, DataPreferenceModel::class.java.getClassLoader())
		this.data = dataList
	}

	/**
	 * Returns 0, the flag value that marks no file descriptors among the parcel contents.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Compares field by field and returns at the first difference. Kotlin != on nullable fields
	 * calls equals, so two nulls match, and maps and lists compare through their own equals.
	 */
	override fun equals(other: Any?): Boolean {
		if(this === other) {
			return true
		}

		// The is-check lets subclass instances through, and the smart cast after it gives access
		// to other's fields.
		if(other !is ActionModel) {
			return false
		}

		// BaseModel's state is part of equality, which matches hashCode starting from
		// super.hashCode().
		if(!super.equals(other)) {
			return false
		}

		// Checks run in constructor-parameter order. What must match hashCode is the set of
		// fields, not the order.
		if(this.type != other.type) {
			return false
		}

		if(this.pageType != other.pageType) {
			return false
		}

		if(this.applicationContext != other.applicationContext) {
			return false
		}

		if(this.actionType != other.actionType) {
			return false
		}

		if(this.titlePostfix != other.titlePostfix) {
			return false
		}

		if(this.titlePrefix != other.titlePrefix) {
			return false
		}

		if(this.disabled != other.disabled) {
			return false
		}

		if(this.imgName != other.imgName) {
			return false
		}

		if(this.msg != other.msg) {
			return false
		}

		if(this.subTitle != other.subTitle) {
			return false
		}

		if(this.callNumber != other.callNumber) {
			return false
		}

		if(this.browserUrl != other.browserUrl) {
			return false
		}

		if(this.presentationStyle != other.presentationStyle) {
			return false
		}

		if(this.intent != other.intent) {
			return false
		}

		if(this.module != other.module) {
			return false
		}

		if(this.selectedMTN != other.selectedMTN) {
			return false
		}

		if(this.invoiceNo != other.invoiceNo) {
			return false
		}

		if(this.deviceProdId != other.deviceProdId) {
			return false
		}

		if(this.isTryToReplaceFirst != other.isTryToReplaceFirst) {
			return false
		}

		if(this.appUrl != other.appUrl) {
			return false
		}

		if(this.analyticsData != other.analyticsData) {
			return false
		}

		if(this.languageOption != other.languageOption) {
			return false
		}

		if(this.isOpenInWebview != other.isOpenInWebview) {
			return false
		}

		if(this.isAddLocation != other.isAddLocation) {
			return false
		}

		if(this.analyticsReqData != other.analyticsReqData) {
			return false
		}

		if(this.extraParameters != other.extraParameters) {
			return false
		}

		if(this.validationRequired != other.validationRequired) {
			return false
		}

		if(this.hideUrl != other.hideUrl) {
			return false
		}

		if(this.openOauthWebView != other.openOauthWebView) {
			return false
		}

		if(this.alternateTitle != other.alternateTitle) {
			return false
		}

		if(this.action != other.action) {
			return false
		}

		if(this.customUserAgent != other.customUserAgent) {
			return false
		}

		if(this.headerParameters != other.headerParameters) {
			return false
		}

		if(this.sharedType != other.sharedType) {
			return false
		}

		if(this.sharedText != other.sharedText) {
			return false
		}

		if(this.mapLocation != other.mapLocation) {
			return false
		}

		if(this.hideCloseButton != other.hideCloseButton) {
			return false
		}

		if(this.hideWebNavigation != other.hideWebNavigation) {
			return false
		}

		if(this.tabBarIndex != other.tabBarIndex) {
			return false
		}

		if(this.showNativeNavigation != other.showNativeNavigation) {
			return false
		}

		if(this.alertModel != other.alertModel) {
			return false
		}

		if(this.pickerModel != other.pickerModel) {
			return false
		}

		if(this.calendarEventInfoModel != other.calendarEventInfoModel) {
			return false
		}

		if(this.displayMolecule != other.displayMolecule) {
			return false
		}

		if(this.requestedClientParametersModel != other.requestedClientParametersModel) {
			return false
		}

		if(this.topNotificationContainerModel != other.topNotificationContainerModel) {
			return false
		}

		if(this.topNotificationContainerTos != other.topNotificationContainerTos) {
			return false
		}

		if(this.androidAppUsageDayCount != other.androidAppUsageDayCount) {
			return false
		}

		if(this.delay != other.delay) {
			return false
		}

		if(this.background != other.background) {
			return false
		}

		if(this.daysToWaitForNextReview != other.daysToWaitForNextReview) {
			return false
		}

		if(this.analyticsZenkeyPageData != other.analyticsZenkeyPageData) {
			return false
		}

		if(this.analyticsZenkeyButtonData != other.analyticsZenkeyButtonData) {
			return false
		}

		if(this.actions != other.actions) {
			return false
		}

		if(this.concurrent != other.concurrent) {
			return false
		}

		if(this.baseUrl != other.baseUrl) {
			return false
		}

		if(this.url != other.url) {
			return false
		}

		// Recurses into the nested action's equals. The actions check above does the same for each
		// list element through List equals.
		if(this.redirectAction != other.redirectAction) {
			return false
		}

		if(this.phoneNumber != other.phoneNumber) {
			return false
		}

		if(this.firstName != other.firstName) {
			return false
		}

		if(this.lastName != other.lastName) {
			return false
		}

		if(this.approach != other.approach) {
			return false
		}

		if(this.jsCallback != other.jsCallback) {
			return false
		}

		if(this.authorizationUrl != other.authorizationUrl) {
			return false
		}

		if(this.authorize != other.authorize) {
			return false
		}

		return this.data == other.data
	}

	/**
	 * Folds every field compared in equals into one Int with the multiply-by-31 step, starting
	 * from BaseModel's hash, so equal models hash equally; nulls add 0. For example, if super
	 * gives 0 and type is "a" (hash 97), the result is 0*31+97 = 97. With pageType null, the next
	 * step gives 97*31+0 = 3007. Overflow simply wraps.
	 */
	override fun hashCode(): Int {
		var result = super.hashCode()
		result = result * 31 + (this.type?.hashCode()?:0)
		result = result * 31 + (this.pageType?.hashCode()?:0)
		result = result * 31 + (this.applicationContext?.hashCode()?:0)
		result = result * 31 + (this.actionType?.hashCode()?:0)
		result = result * 31 + (this.titlePostfix?.hashCode()?:0)
		result = result * 31 + (this.titlePrefix?.hashCode()?:0)
		result = result * 31 + (this.disabled?.hashCode()?:0)
		result = result * 31 + (this.imgName?.hashCode()?:0)
		result = result * 31 + (this.msg?.hashCode()?:0)
		result = result * 31 + (this.subTitle?.hashCode()?:0)
		result = result * 31 + (this.callNumber?.hashCode()?:0)
		result = result * 31 + (this.browserUrl?.hashCode()?:0)
		result = result * 31 + (this.presentationStyle?.hashCode()?:0)
		result = result * 31 + (this.intent?.hashCode()?:0)
		result = result * 31 + (this.module?.hashCode()?:0)
		result = result * 31 + (this.selectedMTN?.hashCode()?:0)
		result = result * 31 + (this.invoiceNo?.hashCode()?:0)
		result = result * 31 + (this.deviceProdId?.hashCode()?:0)
		// Non-null Booleans use Boolean.hashCode, which on the JVM is 1231 for true and 1237 for
		// false.
		result = result * 31 + this.isTryToReplaceFirst.hashCode()
		result = result * 31 + (this.appUrl?.hashCode()?:0)
		result = result * 31 + (this.analyticsData?.hashCode()?:0)
		result = result * 31 + (this.languageOption?.hashCode()?:0)
		result = result * 31 + this.isOpenInWebview.hashCode()
		result = result * 31 + this.isAddLocation.hashCode()
		result = result * 31 + (this.analyticsReqData?.hashCode()?:0)
		result = result * 31 + (this.extraParameters?.hashCode()?:0)
		result = result * 31 + this.validationRequired.hashCode()
		result = result * 31 + (this.hideUrl?.hashCode()?:0)
		result = result * 31 + this.openOauthWebView.hashCode()
		result = result * 31 + (this.alternateTitle?.hashCode()?:0)
		result = result * 31 + (this.action?.hashCode()?:0)
		result = result * 31 + (this.customUserAgent?.hashCode()?:0)
		result = result * 31 + (this.headerParameters?.hashCode()?:0)
		result = result * 31 + (this.sharedType?.hashCode()?:0)
		result = result * 31 + (this.sharedText?.hashCode()?:0)
		result = result * 31 + (this.mapLocation?.hashCode()?:0)
		result = result * 31 + this.hideCloseButton.hashCode()
		result = result * 31 + this.hideWebNavigation.hashCode()
		// An Int is its own hash, so it is added directly; null counts as 0, the same as a stored
		// 0.
		result = result * 31 + (this.tabBarIndex?:0)
		result = result * 31 + this.showNativeNavigation.hashCode()
		result = result * 31 + (this.alertModel?.hashCode()?:0)
		result = result * 31 + (this.pickerModel?.hashCode()?:0)
		result = result * 31 + (this.calendarEventInfoModel?.hashCode()?:0)
		result = result * 31 + (this.displayMolecule?.hashCode()?:0)
		result = result * 31 + (this.requestedClientParametersModel?.hashCode()?:0)
		result = result * 31 + (this.topNotificationContainerModel?.hashCode()?:0)
		result = result * 31 + (this.topNotificationContainerTos?.hashCode()?:0)
		result = result * 31 + this.androidAppUsageDayCount.hashCode()
		result = result * 31 + (this.delay?.hashCode()?:0)
		result = result * 31 + this.background.hashCode()
		result = result * 31 + (this.daysToWaitForNextReview?.hashCode()?:0)
		result = result * 31 + (this.analyticsZenkeyPageData?.hashCode()?:0)
		result = result * 31 + (this.analyticsZenkeyButtonData?.hashCode()?:0)
		result = result * 31 + (this.actions?.hashCode()?:0)
		result = result * 31 + this.concurrent.hashCode()
		result = result * 31 + (this.baseUrl?.hashCode()?:0)
		result = result * 31 + (this.url?.hashCode()?:0)
		result = result * 31 + (this.redirectAction?.hashCode()?:0)
		result = result * 31 + (this.phoneNumber?.hashCode()?:0)
		result = result * 31 + (this.firstName?.hashCode()?:0)
		result = result * 31 + (this.lastName?.hashCode()?:0)
		result = result * 31 + (this.approach?.hashCode()?:0)
		result = result * 31 + (this.jsCallback?.hashCode()?:0)
		result = result * 31 + (this.authorizationUrl?.hashCode()?:0)
		result = result * 31 + this.authorize.hashCode()
		// The final multiply-and-add is folded into the return, with data as the last field,
		// matching equals.
		return result * 31 + (this.data?.hashCode()?:0)
	}

	/**
	 * Named CREATOR so that the companion becomes a static CREATOR field on ActionModel, which the
	 * platform looks up by that name when unparceling. createFromParcel hands the parcel to the
	 * Parcel constructor.
	 */
	companion object CREATOR : Parcelable.Creator<ActionModel> {
		override fun createFromParcel(parcel: Parcel):ActionModel {
			return ActionModel(parcel)
		}

		/**
		 * Returns an array of nulls of the given size for the platform to fill; a size of 0 gives
		 * an empty array.
		 */
		override fun newArray(size: Int):Array<ActionModel?> {
			return arrayOfNulls(size)
		}
	}
}
