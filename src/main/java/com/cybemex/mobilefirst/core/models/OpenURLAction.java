/*
 * Models an action tagged "openURL" that holds a browser URL plus web-view display flags, title
 * affixes, a custom user agent and a map of header parameters. The ButtonAction constructor copies
 * these options from a button, createClone copies them into a new instance with a different page
 * type, and parceling writes them after the base fields. The Parcel constructor and writeToParcel
 * list the fields in one fixed order: url, appUrl, three hide flags, titlePrefix, titlePostfix,
 * customUserAgent, headers, then openInWebview, addLocation, openOauthWebView and
 * showNativeNavigation. A change to one side that is not made to the other shifts every later
 * read.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

public class OpenURLAction extends Action {

	private String url;

	private String titlePrefix;
	private String titlePostfix;
	private boolean openInWebview;
	private boolean hideUrl;
	private String appUrl;
	private boolean hideCloseButton;
	private boolean hideWebNavigation;
	private boolean addLocation;
	private boolean openOauthWebView;
	private boolean showNativeNavigation;
	private String customUserAgent;
	/**
	 * Starts as an empty HashMap, but the ButtonAction constructor, the Parcel constructor and
	 * setHeaderParameters each replace it outright with the map they are given.
	 */
	protected Map<String, String> headerParameters = new HashMap<String, String>();

	/**
	 * Sets only url; every flag stays false, the other string options stay null and the header map
	 * stays empty.
	 */
	public OpenURLAction(String pageType, String title, String appContext, String presentationStyle, String url) {
		super("openURL", pageType, title, appContext, presentationStyle);
		this.url = url;
	}

	public OpenURLAction(ButtonAction buttonAction) {
		super("openURL", buttonAction.getPageType(), buttonAction.getTitle(),
				buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
		// The browser URL from the button becomes url; the app URL is kept apart in appUrl.
		this.url = buttonAction.getBrowserUrl();
		this.appUrl = buttonAction.getAppUrl();
		this.hideUrl = buttonAction.isHideUrl();
		this.hideCloseButton = buttonAction.isHideCloseButton();
		this.hideWebNavigation = buttonAction.isHideWebNavigation();
		this.titlePrefix = buttonAction.getTitlePrefix();
		this.titlePostfix = buttonAction.getTitlePostfix();
		this.openInWebview = buttonAction.isOpenInWebview();
		this.openOauthWebView = buttonAction.isOpenOauthWebView();
		this.showNativeNavigation = buttonAction.isShowNativeNavigation();
		this.addLocation = buttonAction.isAddLocation();
		// alternateTitle is an inherited field and the only base field this constructor sets
		// beyond those passed to super.
		this.alternateTitle = buttonAction.getAlternateTitle();
		this.customUserAgent = buttonAction.getCustomUserAgent();
		// Assigns whatever map the ButtonAction returns, replacing the initial empty map.
		this.headerParameters = buttonAction.getHeaderParameters();
	}

	protected OpenURLAction(Parcel in) {
		super(in);
		url = in.readString();
		appUrl = in.readString();
		// Booleans go through ParcelableExtensor.read, which pairs with ParcelableExtensor.write
		// in writeToParcel at the same position.
		hideUrl = ParcelableExtensor.read(in);
		hideCloseButton = ParcelableExtensor.read(in);
		hideWebNavigation = ParcelableExtensor.read(in);
		titlePrefix = in.readString();
		titlePostfix = in.readString();
		customUserAgent = in.readString();
		// Reads the headers with String keys and values; this must sit between customUserAgent and
		// openInWebview to match writeMap's position.
		headerParameters = ParcelableExtensor.readMap(in, String.class, String.class);
		openInWebview = ParcelableExtensor.read(in);
		addLocation = ParcelableExtensor.read(in);
		openOauthWebView = ParcelableExtensor.read(in);
		showNativeNavigation = ParcelableExtensor.read(in);
	}

	public static final Parcelable.Creator<OpenURLAction> CREATOR = new Parcelable.Creator<OpenURLAction>() {
		@Override
		public OpenURLAction createFromParcel(Parcel in) {
			return new OpenURLAction(in);
		}

		@Override
		public OpenURLAction[] newArray(int size) {
			return new OpenURLAction[size];
		}
	};

	/**
	 * @return the appUrl
	 */
	public String getAppUrl() {
		return appUrl;
	}

	/**
	 * @param appUrl
	 *            the appUrl to set
	 */
	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	/**
	 * @return the customUserAgent
	 */
	public String getCustomUserAgent() {
		return customUserAgent;
	}

	/**
	 * @param customUserAgent
	 *            the customUserAgent to set
	 */
	public void setCustomUserAgent(String customUserAgent) {
		this.customUserAgent = customUserAgent;
	}

	/**
	 * @return the hideCloseButton
	 */
	public boolean isHideCloseButton() {
		return hideCloseButton;
	}

	/**
	 * @param hideCloseButton
	 *            the hideCloseButton to set
	 */
	public void setHideCloseButton(boolean hideCloseButton) {
		this.hideCloseButton = hideCloseButton;
	}

	/**
	 * @return the hideWebNavigation
	 */
	public boolean isHideWebNavigation() {
		return hideWebNavigation;
	}

	/**
	 * @param hideWebNavigation
	 *            the hideWebNavigation to set
	 */
	public void setHideWebNavigation(boolean hideWebNavigation) {
		this.hideWebNavigation = hideWebNavigation;
	}

	/**
	 * @return the openInWebview
	 */
	public boolean isOpenInWebview() {
		return openInWebview;
	}

	/**
	 * @return the hideUrl
	 */
	public boolean isHideUrl() {
		return hideUrl;
	}

	/**
	 * @param hideUrl
	 *            the hideUrl to set
	 */
	public void setHideUrl(boolean hideUrl) {
		this.hideUrl = hideUrl;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitlePrefix() {
		return titlePrefix;
	}

	public void setTitlePrefix(final String titlePrefix) {
		this.titlePrefix = titlePrefix;
	}

	public String getTitlePostfix() {
		return titlePostfix;
	}

	public void setTitlePostfix(final String titlePostfix) {
		this.titlePostfix = titlePostfix;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Returns the same field as isOpenInWebview.
	 */
	public boolean getOpenInWebview() {
		return openInWebview;
	}

	public void setOpenInWebview(boolean openInWebview) {
		this.openInWebview = openInWebview;
	}

	/**
	 * @return the addLocation
	 */
	public boolean isAddLocation() {
		return addLocation;
	}

	/**
	 * @param addLocation
	 *            the addLocation to set
	 */
	public void setAddLocation(boolean addLocation) {
		this.addLocation = addLocation;
	}

	/**
	 * @return the openOauthWebView
	 */
	public boolean isOpenOauthWebView() {
		return openOauthWebView;
	}

	/**
	 * @param openOauthWebView
	 *            the openOauthWebView to set
	 */
	public void setOpenOauthWebView(boolean openOauthWebView) {
		this.openOauthWebView = openOauthWebView;
	}

	/**
	 * @return the showNativeNavigation
	 */
	public boolean isShowNativeNavigation() {
		return showNativeNavigation;
	}

	/**
	 * @param showNativeNavigation
	 *            the showNativeNavigation to set
	 */
	public void setShowNativeNavigation(boolean showNativeNavigation) {
		this.showNativeNavigation = showNativeNavigation;
	}

	/**
	 * @return the headerParameters
	 */
	public Map<String, String> getHeaderParameters() {
		return headerParameters;
	}

	/**
	 * @param headerParameters
	 *            the headerParameters to set
	 */
	public void setHeaderParameters(Map<String, String> headerParameters) {
		this.headerParameters = headerParameters;
	}

	/**
	 * Builds the copy through the five-argument constructor so the new pageType is the only value
	 * that differs. It then copies inherited state such as active, image name, log map, extra
	 * info, message, sign-in flag, selectedMTN and extra params, plus each field this class
	 * declares.
	 */
	@Override
	public Action createClone(String pageType) {
		OpenURLAction action =
				new OpenURLAction(pageType, this.title, this.appContext, this.presentationStyle, this.url);
		action.setOpenInWebview(this.openInWebview);
		action.setActive(this.active);
		action.setImageName(this.imageName);
		action.setLogMap(this.logMap);
		action.setExtraInfo(this.extraInfo);
		action.setMessage(this.message);
		action.setIsFromSignIn(this.isFromSignIn);
		action.setSelectedMTN(this.selectedMTN);
		action.setExtraParams(this.extraParams);
		action.setAppUrl(this.appUrl);
		action.setHideUrl(this.hideUrl);
		action.setHideCloseButton(this.hideCloseButton);
		action.setHideWebNavigation(this.hideWebNavigation);
		action.setTitlePrefix(this.titlePrefix);
		action.setTitlePostfix(this.titlePostfix);
		action.setAddLocation(this.addLocation);
		action.setOpenOauthWebView(this.openOauthWebView);
		action.setShowNativeNavigation(this.showNativeNavigation);
		action.setCustomUserAgent(this.customUserAgent);
		// setHeaderParameters assigns the reference, so the clone and this action share one header
		// map object.
		action.setHeaderParameters(this.headerParameters);
		return action;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void accept(ActionVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields are written first because the Parcel constructor calls super(in) before
		// reading anything else.
		super.writeToParcel(dest, flags);
		dest.writeString(url);
		dest.writeString(appUrl);
		ParcelableExtensor.write(dest, hideUrl);
		ParcelableExtensor.write(dest, hideCloseButton);
		ParcelableExtensor.write(dest, hideWebNavigation);
		dest.writeString(titlePrefix);
		dest.writeString(titlePostfix);
		dest.writeString(customUserAgent);
		ParcelableExtensor.writeMap(dest, headerParameters);
		ParcelableExtensor.write(dest, openInWebview);
		ParcelableExtensor.write(dest, addLocation);
		ParcelableExtensor.write(dest, openOauthWebView);
		ParcelableExtensor.write(dest, showNativeNavigation);
	}

}
