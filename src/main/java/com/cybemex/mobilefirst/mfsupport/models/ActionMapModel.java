/*
 * Extends the base Action with extra string attributes, a list of module names and two
 * string-to-string maps, each reached through plain getters and setters. Instances are built
 * either by name or from the five values the base constructor takes, and are then filled in
 * through setters. The class is Parcelable: writeToParcel lets the base class write its own data
 * first and then appends the added fields in a fixed order. The protected Parcel constructor reads
 * them back in that same order, and CREATOR hands each parcel to that constructor.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;
import java.util.Map;

import unnamed.PageUtils;

public class ActionMapModel extends Action {
	/**
	 * The platform uses this to rebuild instances: createFromParcel delegates to the protected
	 * Parcel constructor so the base state and the added fields are restored together, while
	 * newArray only allocates an empty typed array.
	 */
	public static final Parcelable.Creator<ActionMapModel> CREATOR = new Parcelable.Creator<ActionMapModel>() {
		@Override
		public ActionMapModel createFromParcel(Parcel in) {
			return new ActionMapModel(in);
		}

		@Override
		public ActionMapModel[] newArray(int size) {
			return new ActionMapModel[size];
		}
	};
	private String source;
	private List<String> modules;
	private String callNumber;
	/**
	 * Kept as a raw string rather than a boolean, and isDisabled interprets it.
	 */
	private String disable;
	private String browserUrl;
	private String titlePostfix;
	private String titlePrefix;
	private String intent;
	private String module;
	private Map<String, String> actionTrackingMap;
	private Map<String, String> analyticsDataMap;
	private String trackAction;
	private String products;

	/**
	 * Fixed string values exposed as public constants; nothing in this class reads them.
	 */
	public static final String ADD_CC = "addPaymentMethodLink";
	public static final String NEW_PHONE_NUMBERS = "NewPhoneNumbers";
	public static final String FOOTER_LINK = "screenFooterLink";
	public static final String PRIMARY_BUTTON = "PrimaryButton";
	public static final String SECONDARY_BUTTON = "SecondaryButton";

	public ActionMapModel(String name) {
		super(name);
	}

	public List<String> getModules() {
		return modules;
	}

	public void setModules(List<String> modules) {
		this.modules = modules;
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

	public void setDisable(String disable) {
		this.disable = disable;
	}

	public String getDisable() {
		return disable;
	}

	/**
	 * Case-insensitive match against "true": "true" or "TRUE" gives true, while null, empty or any
	 * other text such as "yes" gives false, so an unset value counts as not disabled.
	 */
	public boolean isDisabled() {
		return "true".equalsIgnoreCase(disable);
	}

	public String getBrowserUrl() {
		return browserUrl;
	}

	public void setBrowserUrl(String browserUrl) {
		this.browserUrl = browserUrl;
	}

	public String getTitlePostfix() {
		return titlePostfix;
	}

	public void setTitlePostfix(String titlePostfix) {
		this.titlePostfix = titlePostfix;
	}

	public String getTitlePrefix() {
		return titlePrefix;
	}

	public void setTitlePrefix(String titlePrefix) {
		this.titlePrefix = titlePrefix;
	}

	public String getIntent() {
		return intent;
	}

	public void setIntent(String intent) {
		this.intent = intent;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}
	public String getTrackAction() {
		return trackAction;
	}

	public void setTrackAction(String trackAction) {
		this.trackAction = trackAction;
	}

	public String getProducts() {
		return products;
	}

	public void setProducts(String products) {
		this.products = products;
	}

	public ActionMapModel(String title, String pageType, String moduleName,
			String response, String screenHeading) {
		super(title, pageType, moduleName, response, screenHeading);
	}

	/**
	 * The base state must be written first because the Parcel constructor calls super(in) before
	 * reading anything else. After that, the order here is the wire format: modules, eight
	 * strings, the two maps, then trackAction and products. Any new field must be added at the
	 * same position here and in the Parcel constructor, or every later read shifts and picks up
	 * the wrong value.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeStringList(modules);
		parcel.writeString(source);
		parcel.writeString(callNumber);
		parcel.writeString(disable);
		parcel.writeString(browserUrl);
		parcel.writeString(titlePostfix);
		parcel.writeString(titlePrefix);
		parcel.writeString(intent);
		parcel.writeString(module);
		// Both maps go through PageUtils rather than Parcel directly, and the reader calls
		// PageUtils.readMap with String key and value classes to match.
		PageUtils.writeMap(parcel, actionTrackingMap);
		PageUtils.writeMap(parcel, analyticsDataMap);
		parcel.writeString(trackAction);
		parcel.writeString(products);
	}

	/**
	 * Mirrors writeToParcel step for step; a Parcel holds no field names, so each read takes
	 * whatever value sits at the next position.
	 */
	protected ActionMapModel(Parcel in) {
		super(in);
		// createStringArrayList pairs with writeStringList above and yields an ArrayList of the
		// written strings.
		modules = in.createStringArrayList();
		source = in.readString();
		callNumber = in.readString();
		disable = in.readString();
		browserUrl = in.readString();
		titlePostfix = in.readString();
		titlePrefix = in.readString();
		intent = in.readString();
		module = in.readString();
		actionTrackingMap = PageUtils.readMap(in, String.class, String.class);
		analyticsDataMap = PageUtils.readMap(in, String.class, String.class);
		trackAction = in.readString();
		products = in.readString();
	}

	public void setActionTrackingMap(Map<String, String> actionTrackingMap) {
		this.actionTrackingMap = actionTrackingMap;
	}

	public Map<String, String> getActionTrackingMap() {
		return actionTrackingMap;
	}

	public void setAnalyticsDataMap(Map<String, String> analyticsDataMap) {
		this.analyticsDataMap = analyticsDataMap;
	}

	public Map<String, String> getAnalyticsDataMap() {
		return analyticsDataMap;
	}

	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
