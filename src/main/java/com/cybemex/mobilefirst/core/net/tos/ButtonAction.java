/*
 * Holds one button's action as Gson reads it from and writes it to JSON. Each field is bound to a
 * JSON key through @SerializedName, and the getters and setters only store or return the value
 * given, with no checks or copies. Several field names differ from their keys (appContext,
 * message, imageName, appURL, baseURL, eventInfo, clientParameters), so code that builds or reads
 * the JSON must use the key. The redirectAction and actions fields hold nested actions, so one
 * instance can be the root of a tree of actions. equals and hashCode work over the same set of
 * fields, and they stay consistent only while both lists are edited together.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.myverizon.atomic.net.tos.Alert;
import com.cybemex.hss.myverizon.atomic.net.tos.CalendarEventInfo;
import com.cybemex.hss.myverizon.atomic.net.tos.DataPreference;
import com.cybemex.hss.myverizon.atomic.net.tos.Picker;
import com.cybemex.hss.myverizon.atomic.net.tos.RequestedClientParameters;
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TopNotificationContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class ButtonAction {
	/**
	 * Gson assigns only the keys present in the JSON. This String and every other object field
	 * here stays null when its key is absent.
	 */
	@SerializedName("pageType")
	private String pageType;

	/**
	 * Returns the stored list declared further down under the key data, not a copy. Adding or
	 * removing entries through it changes this action's equality and hash code.
	 */
	public List<DataPreference> getData() {
		return data;
	}

	public void setData(List<DataPreference> data) {
		this.data = data;
	}

	/**
	 * Bound to the key appContext only. A JSON key spelled applicationContext matches no field, so
	 * Gson ignores it.
	 */
	@SerializedName("appContext")
	private String applicationContext;
	@SerializedName("actionType")
	private String actionType;
	@SerializedName("title")
	private String title;

	@SerializedName("titlePostfix")
	private String titlePostfix;

	@SerializedName("titlePrefix")
	private String titlePrefix;

	/**
	 * Kept as text under its own key. It is read independently of the boolean disableAction, and
	 * neither value is derived from the other.
	 */
	@SerializedName("disable")
	private String disable;
	/**
	 * Written under imageName. On read, either imageName or imageURL fills it, and when one object
	 * carries both, the key Gson reads last wins: {"imageURL":"a","imageName":"b"} yields "b".
	 */
	@SerializedName(alternate = "imageURL", value = "imageName")
	private String imgName;

	/**
	 * Neither this map nor analyticsZenkeyButtonData takes part in equals or hashCode, so two
	 * actions that differ only in these maps compare equal.
	 */
	@SerializedName("analyticsZenkeyPageData")
	private Map<String, String> analyticsZenkeyPageData;
	@SerializedName("analyticsZenkeyButtonData")
	private Map<String, String> analyticsZenkeyButtonData;

	public Map<String, String> getAnalyticsZenkeyPageData() {
		return analyticsZenkeyPageData;
	}

	public void setAnalyticsZenkeyPageData(
			Map<String, String> analyticsZenkeyPageData) {
		this.analyticsZenkeyPageData = analyticsZenkeyPageData;
	}

	public Map<String, String> getAnalyticsZenkeyButtonData() {
		return analyticsZenkeyButtonData;
	}

	public void setAnalyticsZenkeyButtonData(
			Map<String, String> analyticsZenkeyButtonData) {
		this.analyticsZenkeyButtonData = analyticsZenkeyButtonData;
	}

	@Expose
	@SerializedName("message")
	private String msg;
	@SerializedName("subTitle")
	private String subTitle;
	@SerializedName("callNumber")
	private String callNumber;
	@SerializedName("browserUrl")
	private String browserUrl;
	@SerializedName("action")
	private String action;

	@SerializedName("presentationStyle")
	private String presentationStyle;
	/**
	 * A primitive boolean, so it reads as false when the key is absent or null. It is left out of
	 * equals and hashCode, unlike most of the other booleans.
	 */
	@SerializedName("background")
	private boolean background;
	@SerializedName("intent")
	private String intent;
	@SerializedName("module")
	private String module;
	@SerializedName("selectedMTN")
	private String selectedMTN;
	@SerializedName("languageOption")
	private String languageOption;
	@SerializedName("invoiceNo")
	private String invoiceNo;
	@SerializedName("deviceProdId")
	private String deviceProdId;
	/**
	 * A primitive boolean: an absent key, a JSON null and an explicit false all leave it false, so
	 * those three cases can't be told apart afterwards.
	 */
	@SerializedName("tryToReplaceFirst")
	private boolean tryToReplaceFirst;

	/**
	 * Bound to the key appURL with capital letters. A lowercase appUrl key in the JSON would not
	 * fill it.
	 */
	@SerializedName("appURL")
	private String appUrl;
	@SerializedName("disableAction")
	private boolean disableAction;
	@SerializedName("analyticsData")
	private Map<String, String> analyticsData;
	@SerializedName("openInWebview")
	private boolean openInWebview;

	@SerializedName("addLocation")
	private boolean addLocation;

	@SerializedName("analyticsReqData")
	private AnalyticsReqData analyticsReqData;
	@SerializedName("fillColor")
	private String fillColor;
	@SerializedName("borderColor")
	private String borderColor;
	@SerializedName("textColor")
	private String textColor;
	@SerializedName("hideUrl")
	private boolean hideUrl;
	@SerializedName("openOauthWebView")
	private boolean openOauthWebView;
	@SerializedName("showNativeNavigation")
	private boolean showNativeNavigation;
	@SerializedName("headerParameters")
	private Map<String, String> headerParameters;
	@SerializedName("sharedType")
	private String sharedType;
	@SerializedName("sharedText")
	private String sharedText;
	/**
	 * Boxed, so an absent key stays null and differs from index 0. A caller that unboxes it into
	 * an int must check for null first, or the unboxing throws.
	 */
	@SerializedName("tabBarIndex")
	private Integer tabBarIndex;
	@SerializedName("alert")
	private Alert alert;
	/**
	 * A primitive int, so it reads as 0 when the key is missing.
	 */
	@SerializedName("androidAppUsageDayCount")
	private int androidAppUsageDayCount;
	/**
	 * Kept as text, as daysToWaitForNextReview is. Any numeric use must parse it and must handle
	 * both null and text that is not a number.
	 */
	@SerializedName("delay")
	private String delay;
	@SerializedName("daysToWaitForNextReview")
	private String daysToWaitForNextReview;
	@SerializedName("mapLocation")
	private String mapLocation;
	/**
	 * Defaults to true. The class has only the implicit no-argument constructor, which Gson calls,
	 * so the initializer runs first. JSON that omits concurrent therefore leaves it true, and only
	 * an explicit false clears it.
	 */
	@SerializedName("concurrent")
	private boolean concurrent = true;
	/**
	 * Bound to the key baseURL, distinct from requestURL below.
	 */
	@SerializedName("baseURL")
	private String baseUrl;
	@SerializedName("requestURL")
	private String requestURL;
	/**
	 * A nested action of the same shape. Its own equals and hashCode feed into this action's.
	 */
	@SerializedName("redirectAction")
	private ButtonActionWithExtraParams redirectAction;
	@SerializedName("phoneNumber")
	private String phoneNumber;
	@SerializedName("firstName")
	private String firstName;
	@SerializedName("lastName")
	private String lastName;
	@SerializedName("approach")
	private String approach;

	private Map<String, String> feedBackAnalyticsData;

	@SerializedName("picker")
	private Picker picker;

	/**
	 * This field, hideWebNavigation, alternateTitle and customUserAgent are all left out of equals
	 * and hashCode.
	 */
	@SerializedName("hideCloseButton")
	private boolean hideCloseButton;

	@SerializedName("hideWebNavigation")
	private boolean hideWebNavigation;

	@SerializedName("alternateTitle")
	private String alternateTitle;

	@SerializedName("customUserAgent")
	private String customUserAgent;

	/**
	 * Bound to the key eventInfo, not to calendarEventInfo.
	 */
	@SerializedName("eventInfo")
	private CalendarEventInfo calendarEventInfo;
	/**
	 * Bound to the key clientParameters. Its setter takes a parameter named clientDetails.
	 */
	@SerializedName("clientParameters")
	private RequestedClientParameters requestedClientParameters;
	@SerializedName("jsCallback")
	private String jsCallback;

	public String getApplicationContext() {
		return applicationContext;
	}

	public void setApplicationContext(String applicationContext) {
		this.applicationContext = applicationContext;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public boolean isBackground() {
		return background;
	}

	public void setBackground(boolean background) {
		this.background = background;
	}

	public String getDelay() {
		return delay;
	}

	public void setDelay(String delay) {
		this.delay = delay;
	}

	public String getDaysToWaitForNextReview() {
		return daysToWaitForNextReview;
	}

	public void setDaysToWaitForNextReview(String daysToWaitForNextReview) {
		this.daysToWaitForNextReview = daysToWaitForNextReview;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public String getIntent() {
		return intent;
	}

	public void setIntent(String intent) {
		this.intent = intent;
	}

	public String getCallNumber() {
		return callNumber;
	}

	public void setCallNumber(String callNumber) {
		this.callNumber = callNumber;
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}

	public String getPageType() {
		return pageType;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDisable() {
		return disable;
	}

	public void setDisable(String disable) {
		this.disable = disable;
	}

	public String getImgName() {
		return imgName;
	}

	public void setImgName(String imgName) {
		this.imgName = imgName;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public void setPresentationStyle(String presentationStyle) {
		this.presentationStyle = presentationStyle;
	}

	/**
	 * @return the titlePostfix
	 */
	public String getTitlePostfix() {
		return titlePostfix;
	}

	/**
	 * @param titlePostfix
	 *            the titlePostfix to set
	 */
	public void setTitlePostfix(String titlePostfix) {
		this.titlePostfix = titlePostfix;
	}

	/**
	 * @return the titlePrefix
	 */
	public String getTitlePrefix() {
		return titlePrefix;
	}

	/**
	 * @param titlePrefix
	 *            the titlePrefix to set
	 */
	public void setTitlePrefix(String titlePrefix) {
		this.titlePrefix = titlePrefix;

	}

	public String getBrowserUrl() {
		return browserUrl;
	}

	public void setBrowserUrl(String browserUrl) {
		this.browserUrl = browserUrl;
	}

	public String getSelectedMTN() {
		return selectedMTN;
	}

	public void setSelectedMTN(String selectedMTN) {
		this.selectedMTN = selectedMTN;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public String getDeviceProdId() {
		return deviceProdId;
	}

	public void setDeviceProdId(String deviceProdId) {
		this.deviceProdId = deviceProdId;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public boolean isTryToReplaceFirst() {
		return tryToReplaceFirst;
	}

	public boolean isDisableAction() {
		return disableAction;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public void setAnalyticsData(Map<String, String> analyticsData) {
		this.analyticsData = analyticsData;
	}

	public String getLanguageOption() {
		return languageOption;
	}

	public void setLanguageOption(String languageOption) {
		this.languageOption = languageOption;
	}

	public boolean isOpenInWebview() {
		return openInWebview;
	}

	public void setOpenInWebview(boolean openInWebview) {
		this.openInWebview = openInWebview;
	}

	public boolean isAddLocation() {
		return addLocation;
	}

	public void setAddLocation(boolean addLocation) {
		this.addLocation = addLocation;
	}

	public AnalyticsReqData getAnalyticsReqData() {
		return analyticsReqData;
	}

	public void setAnalyticsReqData(AnalyticsReqData analyticsReqData) {
		this.analyticsReqData = analyticsReqData;
	}

	public String getFillColor() {
		return fillColor;
	}

	public void setFillColor(String fillColor) {
		this.fillColor = fillColor;
	}

	public String getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

	public String getTextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	public boolean isHideUrl() {
		return hideUrl;
	}

	public boolean isHideCloseButton() {
		return hideCloseButton;
	}

	public void setHideCloseButton(boolean hideCloseButton) {
		this.hideCloseButton = hideCloseButton;
	}

	public boolean isHideWebNavigation() {
		return hideWebNavigation;
	}

	public void setHideWebNavigation(boolean hideWebNavigation) {
		this.hideWebNavigation = hideWebNavigation;
	}

	public String getAlternateTitle() {
		return alternateTitle;
	}

	public void setAlternateTitle(String alternateTitle) {
		this.alternateTitle = alternateTitle;
	}

	public String getCustomUserAgent() {
		return customUserAgent;
	}

	public void setCustomUserAgent(String customUserAgent) {
		this.customUserAgent = customUserAgent;
	}

	public void setHideUrl(boolean hideUrl) {
		this.hideUrl = hideUrl;
	}

	public boolean isOpenOauthWebView() {
		return openOauthWebView;
	}

	public void setOpenOauthWebView(boolean openOauthWebView) {
		this.openOauthWebView = openOauthWebView;
	}

	public void setTryToReplaceFirst(boolean tryToReplaceFirst) {
		this.tryToReplaceFirst = tryToReplaceFirst;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public void setDisableAction(boolean disableAction) {
		this.disableAction = disableAction;
	}

	public Map<String, String> getHeaderParameters() {
		return headerParameters;
	}

	public void setHeaderParameters(Map<String, String> headerParameters) {
		this.headerParameters = headerParameters;
	}

	public String getSharedType() {
		return sharedType;
	}

	public void setSharedType(String sharedType) {
		this.sharedType = sharedType;
	}

	public String getSharedText() {
		return sharedText;
	}

	public void setSharedText(String sharedText) {
		this.sharedText = sharedText;
	}

	public boolean isShowNativeNavigation() {
		return showNativeNavigation;
	}

	public void setShowNativeNavigation(boolean showNativeNavigation) {
		this.showNativeNavigation = showNativeNavigation;
	}

	public Integer getTabBarIndex() {
		return tabBarIndex;
	}

	public void setTabBarIndex(Integer tabBarIndex) {
		this.tabBarIndex = tabBarIndex;
	}

	public Alert getAlert() {
		return alert;
	}

	public void setAlert(Alert alert) {
		this.alert = alert;
	}

	public int getAndroidAppUsageDayCount() {
		return androidAppUsageDayCount;
	}

	public void setAndroidAppUsageDayCount(int androidAppUsageDayCount) {
		this.androidAppUsageDayCount = androidAppUsageDayCount;
	}

	public String getMapLocation() {
		return mapLocation;
	}

	public void setMapLocation(String mapLocation) {
		this.mapLocation = mapLocation;
	}

	public CalendarEventInfo getCalendarEventInfo() {
		return calendarEventInfo;
	}

	public void setCalendarEventInfo(CalendarEventInfo calendarEventInfo) {
		this.calendarEventInfo = calendarEventInfo;
	}

	public TopNotificationContainer getTopNotification() {
		return topNotification;
	}

	public void setTopNotification(TopNotificationContainer topNotification) {
		this.topNotification = topNotification;
	}

	/**
	 * Declared after its getter and setter. Bound to the key topNotification.
	 */
	@SerializedName("topNotification")
	private TopNotificationContainer topNotification;
	/**
	 * Declared as ArrayList, so the setter accepts only that type and not other List types. It
	 * stays null when the key is absent, not empty.
	 */
	@SerializedName("actions")
	private ArrayList<ButtonActionWithExtraParams> actions;

	/**
	 * Returns the stored list itself. Changing its entries changes this action's equality and
	 * hash.
	 */
	public ArrayList<ButtonActionWithExtraParams> getActions() {
		return actions;
	}

	public void setActions(ArrayList<ButtonActionWithExtraParams> actions) {
		this.actions = actions;
	}

	/**
	 * Returns true for the same reference. Returns false for null or for any other runtime class,
	 * so a subclass instance never equals a plain ButtonAction. Otherwise it compares field pairs
	 * through EqualsBuilder: every field except analyticsZenkeyPageData,
	 * analyticsZenkeyButtonData, background, hideCloseButton, hideWebNavigation, alternateTitle
	 * and customUserAgent. For example, two actions alike except for background true and false
	 * compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (this.getClass() != obj.getClass())) {
			return false;
		}
		ButtonAction rhs = ((ButtonAction) obj);
		return new EqualsBuilder().append(this.tryToReplaceFirst, rhs.tryToReplaceFirst)
				.append(this.disableAction, rhs.disableAction)
				.append(this.openInWebview, rhs.openInWebview).append(this.addLocation, rhs.addLocation)
				.append(this.hideUrl, rhs.hideUrl)
				.append(this.openOauthWebView, rhs.openOauthWebView).append(this.showNativeNavigation, rhs.showNativeNavigation)
				.append(this.pageType, rhs.pageType)
				.append(this.applicationContext, rhs.applicationContext).append(this.actionType, rhs.actionType)
				.append(this.title, rhs.title).append(this.titlePostfix, rhs.titlePostfix).append(this.titlePrefix, rhs.titlePrefix)
				.append(this.disable, rhs.disable).append(this.imgName, rhs.imgName).append(this.msg, rhs.msg)
				.append(this.subTitle, rhs.subTitle).append(this.callNumber, rhs.callNumber)
				.append(this.browserUrl, rhs.browserUrl).append(this.action, rhs.action).append(this.presentationStyle, rhs.presentationStyle)
				.append(this.intent, rhs.intent).append(this.module, rhs.module).append(this.selectedMTN, rhs.selectedMTN)
				.append(this.invoiceNo, rhs.invoiceNo).append(this.deviceProdId, rhs.deviceProdId).append(this.appUrl, rhs.appUrl)
				.append(this.analyticsData, rhs.analyticsData).append(this.languageOption, rhs.languageOption)
				.append(this.analyticsReqData, rhs.analyticsReqData)
				.append(this.fillColor, rhs.fillColor).append(this.borderColor, rhs.borderColor)
				.append(this.textColor, rhs.textColor).append(this.headerParameters, rhs.headerParameters)
				.append(this.sharedType, rhs.sharedType).append(this.sharedText, rhs.sharedText)
				.append(this.feedBackAnalyticsData, rhs.feedBackAnalyticsData)
				.append(this.tabBarIndex, rhs.tabBarIndex)
				.append(this.alert, rhs.alert).append(this.picker, rhs.picker)
				.append(this.androidAppUsageDayCount, rhs.androidAppUsageDayCount).append(this.delay, rhs.delay)
				.append(this.daysToWaitForNextReview, rhs.daysToWaitForNextReview).append(this.mapLocation, rhs.mapLocation)
				.append(this.calendarEventInfo, rhs.calendarEventInfo)
				.append(this.requestedClientParameters, rhs.requestedClientParameters)
				.append(this.topNotification, rhs.topNotification)
				.append(this.actions, rhs.actions).append(this.concurrent, rhs.concurrent)
				.append(this.baseUrl, rhs.baseUrl).append(this.requestURL, rhs.requestURL)
				.append(this.redirectAction, rhs.redirectAction)
				.append(this.phoneNumber, rhs.phoneNumber)
				.append(this.firstName, rhs.firstName).append(this.lastName, rhs.lastName)
				.append(this.approach, rhs.approach).append(this.jsCallback, rhs.jsCallback).append(this.data, rhs.data)
				.isEquals();
	}

	/**
	 * Seeded with 17 and 37, and fed exactly the fields that equals compares, so equal actions get
	 * equal hashes. The append order fixes the value: reordering changes every hash but not
	 * equality. Because lists and maps are hashed, mutating one while the action sits in a HashMap
	 * key or HashSet leaves it under a stale hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(this.pageType).append(this.applicationContext)
				.append(this.actionType).append(this.title).append(this.titlePostfix).append(this.titlePrefix)
				.append(this.disable).append(this.imgName).append(this.msg)
				.append(this.subTitle).append(this.callNumber).append(this.browserUrl).append(this.action)
				.append(this.presentationStyle).append(this.intent).append(this.module).append(this.selectedMTN)
				.append(this.invoiceNo).append(this.deviceProdId).append(this.tryToReplaceFirst)
				.append(this.appUrl).append(this.disableAction).append(this.analyticsData)
				.append(this.languageOption).append(this.openInWebview).append(this.addLocation)
				.append(this.analyticsReqData).append(this.fillColor).append(this.borderColor)
				.append(this.textColor).append(this.hideUrl).append(this.openOauthWebView).append(this.showNativeNavigation)
				.append(this.headerParameters).append(this.sharedType)
				.append(this.sharedText).append(this.feedBackAnalyticsData).append(this.tabBarIndex)
				.append(this.alert).append(this.picker).append(this.androidAppUsageDayCount)
				.append(this.delay).append(this.daysToWaitForNextReview).append(this.mapLocation)
				.append(this.calendarEventInfo).append(this.requestedClientParameters)
				.append(this.topNotification).append(this.actions).append(this.concurrent)
				.append(this.baseUrl).append(this.requestURL).append(this.redirectAction)
				.append(this.phoneNumber).append(this.firstName).append(this.lastName)
				.append(this.approach).append(this.jsCallback).append(this.data).toHashCode();
	}

	/**
	 * @return the feedBackAnalyticsData
	 */
	public Map<String, String> getFeedBackAnalyticsData() {
		return feedBackAnalyticsData;
	}

	/**
	 * @param feedBackAnalyticsData
	 *            the feedBackAnalyticsData to set
	 */
	public void setFeedBackAnalyticsData(
			Map<String, String> feedBackAnalyticsData) {
		this.feedBackAnalyticsData = feedBackAnalyticsData;
	}

	public Picker getPicker() {
		return picker;
	}

	public void setPicker(Picker picker) {
		this.picker = picker;
	}

	/**
	 * Backs getData and setData at the top of the class. Bound to the key data, and included in
	 * both equals and hashCode.
	 */
	@SerializedName("data")
	private List<DataPreference> data;

	public RequestedClientParameters getRequestedClientParameters() {
		return this.requestedClientParameters;
	}

	public void setRequestedClientParameters(RequestedClientParameters clientDetails) {
		this.requestedClientParameters = clientDetails;
	}

	/**
	 * Reports true unless a setter call or the JSON has stored false, because of the field's
	 * initializer.
	 */
	public boolean isConcurrent() {
		return this.concurrent;
	}

	public void setConcurrent(boolean concurrent) {
		this.concurrent = concurrent;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public String getRequestURL() {
		return requestURL;
	}

	public void setRequestURL(String requestURL) {
		this.requestURL = requestURL;
	}

	/**
	 * Returns the nested action itself, so changes made through it show in this action's equality
	 * and hash.
	 */
	public ButtonActionWithExtraParams getRedirectAction() {
		return redirectAction;
	}

	public void setRedirectAction(ButtonActionWithExtraParams redirectAction) {
		this.redirectAction = redirectAction;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getApproach() {
		return approach;
	}

	public void setApproach(String approach) {
		this.approach = approach;
	}

	public void setJsCallback(String jsCallback) {
		this.jsCallback = jsCallback;

	}

	public String getJsCallback() {
		return jsCallback;
	}
}
