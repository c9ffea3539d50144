/*
 * Describes one user action taken from server JSON, such as a button's target page, URLs,
 * presentation style, extra parameters and a disable flag. Gson fills it by the serialized key
 * names, and Parcelable lets it travel in Android bundles. The Parcel constructor and
 * writeToParcel move the fields in one fixed order: twelve strings, then the extra-parameter map
 * through ParcelMapUtil, then the disable string, then the modules list. Both sides must change
 * together. isDisabled turns the string disable flag into a boolean.
 */
package com.cybemex.mobilefirst.inStore.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ParcelMapUtil;

public class ActionMap implements Parcelable {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("title")
	private String title;

	@SerializedName("actionType")
	private String actionType;

	@SerializedName("loginType")
	private String loginType;

	@SerializedName("browserUrl")
	private String browserUrl;

	@SerializedName("appURL")
	private String appUrl;

	@SerializedName("appContext")
	private String appContext;

	@SerializedName("navigationState")
	private String navigationState;

	/**
	 * Declared among the strings but placed last in the parcel, after the map and the disable
	 * flag.
	 */
	@SerializedName("modules")
	private List<String> modules;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	@SerializedName("source")
	private String source;

	@SerializedName("callNumber")
	private String callNumber;

	@SerializedName("deviceCategoriesToShow")
	private String deviceCategoriesToShow;

	/**
	 * Free-form string pairs from "extraParameters"; a Gson-parsed instance has null here when the
	 * key is absent.
	 */
	@SerializedName("extraParameters")
	private Map<String, String> extraParameters;

	/**
	 * The JSON key "disableAction" is stored as a string in the field named disable; isDisabled
	 * reads it.
	 */
	@SerializedName("disableAction")
	private String disable;


	/**
	 * Reads in the same order writeToParcel writes; reordering one side shifts every later field.
	 */
	protected ActionMap(Parcel in) {
		pageType = in.readString();
		title = in.readString();
		actionType = in.readString();
		loginType = in.readString();
		browserUrl = in.readString();
		appUrl = in.readString();
		appContext = in.readString();
		navigationState = in.readString();
		presentationStyle = in.readString();
		source = in.readString();
		callNumber = in.readString();
		deviceCategoriesToShow = in.readString();
		// The field gets a new HashMap before ParcelMapUtil fills it, so after unparceling
		// extraParameters is never null, even if the sender's map was null.
		extraParameters = new HashMap<>();
		ParcelMapUtil.readStringMapFromParcel(in, extraParameters);
		disable = in.readString();
		// Read last to mirror writeStringList at the end of writeToParcel; a null list written
		// there comes back as null.
		modules = in.createStringArrayList();

	}

	public static final Creator<ActionMap> CREATOR = new Creator<ActionMap>() {
		@Override
		public ActionMap createFromParcel(Parcel in) {
			return new ActionMap(in);
		}

		@Override
		public ActionMap[] newArray(int size) {
			return new ActionMap[size];
		}
	};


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

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public String getBrowserUrl() {
		return browserUrl;
	}

	public void setBrowserUrl(String browserUrl) {
		this.browserUrl = browserUrl;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public String getAppContext() {
		return appContext;
	}

	public void setAppContext(String appContext) {
		this.appContext = appContext;
	}

	public String getNavigationState() {
		return navigationState;
	}

	public void setNavigationState(String navigationState) {
		this.navigationState = navigationState;
	}

	public List<String> getModules() {
		return modules;
	}

	public void setModules(List<String> modules) {
		this.modules = modules;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pageType);
		dest.writeString(title);
		dest.writeString(actionType);
		dest.writeString(loginType);
		dest.writeString(browserUrl);
		dest.writeString(appUrl);
		dest.writeString(appContext);
		dest.writeString(navigationState);
		dest.writeString(presentationStyle);
		dest.writeString(source);
		dest.writeString(callNumber);
		dest.writeString(deviceCategoriesToShow);
		// The map goes between deviceCategoriesToShow and disable, matching where the constructor
		// calls readStringMapFromParcel.
		ParcelMapUtil.writeStringMapToParcel(dest, flags, extraParameters);
		dest.writeString(disable);
		dest.writeStringList(modules);
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public void setPresentationStyle(String presentationStyle) {
		this.presentationStyle = presentationStyle;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getCallNumber() {
		return callNumber;
	}

	public void setCallNumber(String callNumber) {
		this.callNumber = callNumber;
	}

	public void setDeviceCategoriesToShow(String deviceCategoriesToShow) {
		this.deviceCategoriesToShow = deviceCategoriesToShow;
	}

	public String getDeviceCategoriesToShow() {
		return deviceCategoriesToShow;
	}

	public Map<String, String> getExtraParameters() {
		return extraParameters;
	}

	public void setExtraParameters(Map<String, String> extraParameters) {
		this.extraParameters = extraParameters;
	}

	public String getDisable() {
		return disable;
	}

	public void setDisable(String disable) {
		this.disable = disable;
	}

	/**
	 * Case-insensitive match on "true": "TRUE" gives true, while "yes", "" or null give false,
	 * because equalsIgnoreCase(null) returns false.
	 */
	public boolean isDisabled() {
		return "true".equalsIgnoreCase(disable);
	}
}
