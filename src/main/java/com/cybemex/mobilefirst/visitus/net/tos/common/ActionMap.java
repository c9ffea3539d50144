/*
 * Describes an action the app can take, as parsed by Gson from the JSON keys in its annotations:
 * page type, titles, URLs, navigation and presentation settings, a phone number, extra key-value
 * parameters and a module list. It is a Parcelable so it can travel in Android intents and
 * bundles. The parcel layout does not follow field declaration order; titlePrefix and
 * titlePostfix, for example, are written near the end, so writeToParcel and the Parcel constructor
 * must be edited together. The extra parameters go through RetailUtils helpers, and the module
 * list comes last.
 */
package com.cybemex.mobilefirst.visitus.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RetailUtils;

public class ActionMap implements Parcelable {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("title")
	private String title;

	@SerializedName("titlePrefix")
	private String titlePrefix;

	@SerializedName("titlePostfix")
	private String titlePostfix;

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


	@SerializedName("presentationStyle")
	private String presentationStyle;

	@SerializedName("source")
	private String source;

	@SerializedName("callNumber")
	private String callNumber;

	@SerializedName("deviceCategoriesToShow")
	private String deviceCategoriesToShow;

	@SerializedName("extraParameters")
	private Map<String, String> extraParameters;

	/**
	 * The JSON key disableAction maps to this field, which getDisable exposes.
	 */
	@SerializedName("disableAction")
	private String disable;

	@SerializedName("modules")
	private List<String> modules;

	@SerializedName("feedName")
	private String feedName;

	@SerializedName("flow")
	private String flow;

	@SerializedName("linkDetails")
	private String linkDetails;

	@SerializedName("type")
	private String type;

	@SerializedName("message")
	private String message;

	@SerializedName("imageName")
	private String imageName;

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
		// The map is written by a RetailUtils helper between the string fields; its byte layout is
		// whatever that helper defines, so readStringMapFromParcel must be called at the same
		// position when reading.
		RetailUtils.writeStringMapToParcel(dest, flags, extraParameters);
		dest.writeString(disable);
		dest.writeString(feedName);
		dest.writeString(flow);
		dest.writeString(linkDetails);
		dest.writeString(type);
		dest.writeString(titlePrefix);
		dest.writeString(titlePostfix);
		dest.writeString(message);
		dest.writeString(imageName);
		// Written last with writeStringList so the constructor can finish with
		// createStringArrayList.
		dest.writeStringList(modules);
	}

	protected ActionMap(Parcel parcel) {
		pageType = parcel.readString();
		title = parcel.readString();
		actionType = parcel.readString();
		loginType = parcel.readString();
		browserUrl = parcel.readString();
		appUrl = parcel.readString();
		appContext = parcel.readString();
		navigationState = parcel.readString();
		presentationStyle = parcel.readString();
		source = parcel.readString();
		callNumber = parcel.readString();
		deviceCategoriesToShow = parcel.readString();
		// A parcelled copy always starts with an empty HashMap that the helper then fills. JSON
		// parsing, by contrast, leaves extraParameters null when the key is absent.
		extraParameters = new HashMap<>();
		RetailUtils.readStringMapFromParcel(parcel, extraParameters);
		disable = parcel.readString();
		feedName = parcel.readString();
		flow = parcel.readString();
		linkDetails = parcel.readString();
		type = parcel.readString();
		titlePrefix = parcel.readString();
		titlePostfix = parcel.readString();
		message = parcel.readString();
		imageName = parcel.readString();
		// createStringArrayList returns null when a null list was written, so modules can still be
		// null after unparcelling.
		modules = parcel.createStringArrayList();
	}

	public String getFeedName() {
		return feedName;
	}

	public String getFlow() {
		return flow;
	}

	public String getType() {
		return type;
	}

	public String getPageType() {
		return pageType;
	}

	public String getTitle() {
		return title;
	}

	public String getActionType() {
		return actionType;
	}

	public String getAppContext() {
		return appContext;
	}

	public List<String> getModules() {
		return modules;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public String getSource() {
		return source;
	}

	public String getCallNumber() {
		return callNumber;
	}

	public String getDeviceCategoriesToShow() {
		return deviceCategoriesToShow;
	}

	/**
	 * Returns the stored map itself, so a caller that modifies it changes this ActionMap.
	 */
	public Map<String, String> getExtraParameters() { return extraParameters; }

	public String getDisable() { return disable; }

	public String getTitlePrefix() { return titlePrefix; }

	public String getTitlePostfix() { return titlePostfix; }

}
