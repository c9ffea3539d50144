/*
 * Describes one action from a JSON response. Gson fills the private fields from the keys named in
 * each @SerializedName, and the getters expose them; the class has no setters. The class is also
 * Parcelable, so writeToParcel and the protected constructor form a pair that must match field for
 * field and type for type. The extra parameters travel as a count followed by key/value strings,
 * while the tracking and analytics maps use Parcel's generic map encoding.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * This JavaBean Class contains the data of an action map among all the data fields.
 * </p>
 */
public class ActionMap implements Parcelable {
    /**
     * readModel and makeArray are reached only through createFromParcel and newArray, because
     * CREATOR is typed as a plain Parcelable.Creator.
     */
    public static final Parcelable.Creator<ActionMap> CREATOR = new Parcelable.Creator<ActionMap>() {
        public ActionMap readModel(Parcel in) {
            return new ActionMap(in);
        }

        public ActionMap[] makeArray(int size) {
            return new ActionMap[size];
        }

        @Override
        public ActionMap createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public ActionMap[] newArray(int size) {
            return makeArray(size);
        }
    };
    @SerializedName("action")
    private String action;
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
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @Nullable
    @SerializedName("modules")
    private List<String> modules;
    @SerializedName("source")
    private String source;
    @SerializedName("callNumber")
    private String callNumber;
    /**
     * This JSON key is capitalised, unlike the other keys. Gson matches keys case-sensitively, so
     * a lowercase key would leave trackAction null.
     */
    @SerializedName("TrackAction")
    private String trackAction;
    /**
     * The JSON key begins with two ampersands and is matched literally.
     */
    @SerializedName("&&products")
    private String products;
    @SerializedName("deviceCategoriesToShow")
    private String deviceCategoriesToShow;
    /**
     * The only map in this class that writeToParcel encodes by hand.
     */
    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;
    /**
     * Filled from the disableAction key and returned as a raw string, not as a boolean.
     */
    @SerializedName("disableAction")
    private String disable;
    @SerializedName("intent")
    private String intent;
    @SerializedName("titlePostfix")
    private String titlePostfix;
    @SerializedName("titlePrefix")
    private String titlePrefix;
    @SerializedName("module")
    private String module;

    @SerializedName("actionTracking")
    private Map<String, String> actionTracking;


    @SerializedName("analyticsData")
    private Map<String, String> analyticsDataMap;

    public String getIntent() {
        return intent;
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

    /**
     * Leaves every field null. Gson can build instances through this no-argument constructor.
     */
    public ActionMap() {
    }

    public String getAction() {
        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is nine strings, the modules list, three more strings, the extra parameters,
        // seven strings, actionTracking, action, then analyticsDataMap. action is written near the
        // end rather than first, and the constructor must read it at that same position.
        dest.writeString(this.pageType);
        dest.writeString(this.title);
        dest.writeString(this.actionType);
        dest.writeString(this.loginType);
        dest.writeString(this.browserUrl);
        dest.writeString(this.appUrl);
        dest.writeString(this.appContext);
        dest.writeString(this.navigationState);
        dest.writeString(this.presentationStyle);
        dest.writeStringList(this.modules);
        dest.writeString(this.source);
        dest.writeString(this.callNumber);
        dest.writeString(this.deviceCategoriesToShow);
        if (this.extraParameters == null) {
            // No extra parameters: written as an empty map
            dest.writeInt(0);
        } else {
            // The count comes first, then each key followed by its value. For example, {a=1, b=2}
            // writes 2, a, 1, b, 2 in the map's iteration order, and the constructor reads exactly
            // two pairs back.
            dest.writeInt(this.extraParameters.size());
            for (Map.Entry<String, String> entry : this.extraParameters.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeString(this.disable);
        dest.writeString(this.intent);
        dest.writeString(this.titlePostfix);
        dest.writeString(this.titlePrefix);
        dest.writeString(this.module);
        dest.writeString(this.trackAction);
        dest.writeString(this.products);
        // writeMap writes a null map as a -1 length, and readHashMap returns null for it. The
        // hand-written extra parameters instead come back as an empty map.
        dest.writeMap(this.actionTracking);
        dest.writeString(this.action);
        dest.writeMap(this.analyticsDataMap);
    }

    /**
     * Reads in writeToParcel's exact order. A field added to one side must be added at the same
     * position on the other.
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
        // The size prefix both sizes the HashMap and bounds the loop. A count of 0, which is what
        // a null map is written as, yields an empty map rather than null.
        int extraParametersSize = in.readInt();
        this.extraParameters = new HashMap<String, String>(extraParametersSize);
        for (int i = 0; i < extraParametersSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.extraParameters.put(key, value);
        }
        this.disable = in.readString();
        this.intent = in.readString();
        this.titlePostfix = in.readString();
        this.titlePrefix = in.readString();
        this.module = in.readString();
        this.trackAction = in.readString();
        this.products = in.readString();
        // A null class loader is enough here because Parcel decodes String keys and values itself,
        // without looking up a class.
        this.actionTracking = in.readHashMap(null);
        this.action = in.readString();
        this.analyticsDataMap = in.readHashMap(null);
    }
}
