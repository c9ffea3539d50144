/*
 * Holds one app action as a flat set of optional string, list, map and flag fields that Gson fills
 * from JSON using the keys in the SerializedName annotations, with getters for reading them back.
 * The object can also travel in Bundles and Intents as a Parcelable: writeToParcel writes every
 * field in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order. The two lists of writes and reads must change together, because a Parcel
 * carries no field names and a skipped or reordered entry shifts every later value.
 */
package com.cybemex.mobilefirst.sales;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model class representing the "Action" objects (which are groups of key-value pairs used to perform "actions" in the app)
 */
public class ActionMap implements Parcelable {

	/**
	 * Lets Android rebuild instances from a Parcel and size arrays of them; the framework only
	 * finds it if it stays public static and is named CREATOR.
	 */
	public static final Creator<ActionMap> CREATOR = new Creator<ActionMap>() {
		@Override
		public ActionMap createFromParcel(Parcel source) {
			return new ActionMap(source);
		}

		@Override
		public ActionMap[] newArray(int size) {
			return new ActionMap[size];
		}
	};

	@SerializedName("browserUrl")
	private String browserUrl;

	@SerializedName("intent")
	private String intent;

	@SerializedName("titlePrefix")
	private String titlePrefix;

	@SerializedName("titlePostfix")
	private String titlePostfix;

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("title")
	private String title;

	/**
	 * The JSON key is isSelected, but the value is kept as a string rather than a boolean.
	 */
	@SerializedName("isSelected")
	private String selected;

	@SerializedName("modules")
	private List<String> modules;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	@SerializedName("source")
	private String source;

	@SerializedName("extraParameters")
	private Map<String, String> extraParameters;

	@SerializedName("actionTracking")
	private Map<String, String> actionTracking;

	@SerializedName("analyticsData")
	private Map<String, String> analyticsDataMap;

	@SerializedName("TrackAction")
	private String trackAction;

	@SerializedName("callNumber")
	private String callNumber;

	@SerializedName("appContext")
	private String appContext;

	@SerializedName("appURL")
	private String appUrl;

	@SerializedName("deviceCategoriesToShow")
	private String deviceCategoriesToShow;

	@SerializedName("disableAction")
	private String disable;

	/**
	 * The JSON key carries a literal "&&" prefix, which the annotation has to spell out exactly.
	 */
	@SerializedName("&&products")
	private String products;

	@SerializedName("module")
	private String module;

	@SerializedName("loginType")
	private String loginType;

	@SerializedName("navigationState")
	private String navigationState;

	/**
	 * When the JSON omits this key or openOauthWebView, the field keeps the Java default of false.
	 */
	@SerializedName("openInWebview")
	private boolean openInWebview;

	@SerializedName("openOauthWebView")
	private boolean openOauthWebView;

	/**
	 * Used for WebView launches - sets the user agent to be used
	 */
	@SerializedName("customUserAgent")
	private String customUserAgent;

	@SerializedName("actionType")
	private String actionType;

	public String getPageType() {
		return pageType;
	}

	public String getSelected() {
		return selected;
	}

	public String getTitle() {
		return title;
	}

	public String getActionType() {
		return actionType;
	}

	public String getBrowserUrl() {
		return browserUrl;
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

	public Map<String, String> getExtraParameters() {
		return extraParameters;
	}

	public String getDisable() {
		return disable;
	}

	public String getIntent() {
		return intent;
	}

	public String getTitlePostfix() {
		return titlePostfix;
	}

	public String getTitlePrefix() {
		return titlePrefix;
	}

	public String getModule() {
		return module;
	}

	public Map<String, String> getActionTracking() {
		return actionTracking;
	}

	public Map<String, String> getAnalyticsDataMap() {
		return analyticsDataMap;
	}

	public String getTrackAction() {
		return trackAction;
	}

	public String getProducts() {
		return products;
	}

	public boolean isOpenInWebview() {
		return openInWebview;
	}

	public boolean isOpenOauthWebView() {
		return openOauthWebView;
	}

	public String getCustomUserAgent() {
		return customUserAgent;
	}

	/**
	 * The no-argument constructor gives Gson a way to create the object before it sets the
	 * annotated fields directly.
	 */
	public ActionMap() {
	}


	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.pageType);
		dest.writeString(this.title);
		dest.writeString(this.actionType);
		dest.writeString(this.loginType);
		dest.writeString(this.browserUrl);
		dest.writeString(this.appUrl);
		dest.writeString(this.appContext);
		dest.writeString(this.navigationState);
		dest.writeString(this.presentationStyle);
		// writeStringList keeps a null list distinct from an empty one, and createStringArrayList
		// on the read side gives back null for a null list.
		dest.writeStringList(this.modules);
		dest.writeString(this.source);
		dest.writeString(this.callNumber);
		dest.writeString(this.deviceCategoriesToShow);
		// A missing map is written as empty; the reader always creates a map
		if (this.extraParameters == null) {
			dest.writeInt(0);
		} else {
			dest.writeInt(this.extraParameters.size());
			for (Map.Entry<String, String> entry : this.extraParameters.entrySet()) {
				dest.writeString(entry.getKey());
				dest.writeString(entry.getValue());
			}
		}
		dest.writeString(this.disable);
		dest.writeString(this.selected);
		dest.writeString(this.intent);
		dest.writeString(this.titlePostfix);
		dest.writeString(this.titlePrefix);
		dest.writeString(this.module);

		dest.writeString(this.trackAction);
		dest.writeString(this.products);

		// Each boolean goes out as a single byte, 1 for true and 0 for false, and the reader
		// treats any non-zero byte as true.
		dest.writeByte(this.openInWebview ? (byte) 1 : (byte) 0);
		// writeMap tags each key and value with its type, unlike the hand-written count-then-pairs
		// layout used for extraParameters, and it writes a null map as a null marker.
		dest.writeMap(this.actionTracking);
		dest.writeByte(this.openOauthWebView ? (byte) 1 : (byte) 0);
		dest.writeString(this.customUserAgent);
		dest.writeMap(this.analyticsDataMap);
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them; any mismatch would assign later
	 * values to the wrong fields or throw.
	 */
	protected ActionMap(Parcel in) {
		this.pageType = in.readString();
		this.title = in.readString();
		this.actionType = in.readString();
		this.loginType = in.readString();
		this.browserUrl = in.readString();
		this.appUrl = in.readString();
		this.appContext = in.readString();
		this.navigationState = in.readString();
		this.presentationStyle = in.readString();
		this.modules = in.createStringArrayList();
		this.source = in.readString();
		this.callNumber = in.readString();
		this.deviceCategoriesToShow = in.readString();
		// The count written for extraParameters, which is 0 when the map was null, sizes the new
		// map; a two-entry map arrives as the count 2 followed by key, value, key, value.
		int extraParamsSize = in.readInt();
		this.extraParameters = new HashMap<String, String>(extraParamsSize);
		for (int i = 0; i < extraParamsSize; i++) {
			String key = in.readString();
			String value = in.readString();
			this.extraParameters.put(key, value);
		}
		this.disable = in.readString();
		this.selected = in.readString();
		this.intent = in.readString();
		this.titlePostfix = in.readString();
		this.titlePrefix = in.readString();
		this.module = in.readString();
		this.trackAction = in.readString();
		this.products = in.readString();
		this.openInWebview = in.readByte() != 0;
		// readHashMap with a null class loader falls back to the framework loader, which is enough
		// for String keys and values; a map written as null comes back as null here, unlike
		// extraParameters.
		this.actionTracking = in.readHashMap(null);
		this.openOauthWebView = in.readByte() != 0;
		this.customUserAgent = in.readString();
		this.analyticsDataMap = in.readHashMap(null);
	}
}
